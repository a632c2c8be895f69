/*
 * Sets an accessibility title for the screen from a string resource, then inflates and returns the
 * fragment's view.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import evdanix.awl.auth.R

class AwlAuthSelectProfileFragment: BaseAwlAuthFragment() {
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setFragmentTitleForAccessibility(R.string.awl_auth_fragment_select_profile_title)
        // Pass false for attachToRoot because the fragment framework adds the returned view to the
        // container itself.
        return  inflater.inflate(R.layout.awl_auth_fragment_account_updated, container, false)
    }
}
