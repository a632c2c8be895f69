/*
 * Shows a fragment that sets its accessibility title to the create-profile string and then
 * inflates the account-verification layout into the container without attaching it.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import evdanix.awl.auth.R

class AwlAuthCreateProfileFragment : BaseAwlAuthFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setFragmentTitleForAccessibility(R.string.awl_auth_create_profile_title)
        return inflater.inflate(R.layout.awl_auth_fragment_account_verification, container, false)
    }
}
