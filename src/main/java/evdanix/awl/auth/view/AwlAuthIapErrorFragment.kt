package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthErrorLayoutBinding

/**
 * The screen of the IAP error graph (`awlAuth_config_iapErrorNavGraph`), which [evdanix.awl.auth.AwlAuthActivity]
 * opens with the "ErrorCode" argument; the IAP graphs that have no purchase screen in this build end here too.
 */
class AwlAuthIapErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AwlAuthErrorLayoutBinding.inflate(inflater, container, false)
        binding.txtErrorMessage.text = getString(R.string.awl_auth_iap_error_message, arguments?.getInt("ErrorCode") ?: 0)
        return binding.root
    }
}
