/*
 * Shows the confirmation screen after a password recovery email is requested. It displays the
 * recovery email and lets the user resend it or go back to enter a different one. It shares
 * navigationViewModel with the other auth fragments and observes its recoveryEmail and
 * recoveryEmailResponse for the view's lifetime.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.FragmentAwlAuthForgotPasswordConfirmationBinding
import evdanix.awl.core.util.ApiResponse

class AwlAuthForgotPasswordConfirmationFragment : BaseAwlAuthFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentAwlAuthForgotPasswordConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAwlAuthForgotPasswordConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentTitleForAccessibility(R.string.awl_auth_forgot_password_confirmation_title)
        navigationViewModel.let {
            // Null or empty emails are ignored, so the field keeps whatever text it already shows.
            it.recoveryEmail.observe(
                viewLifecycleOwner,
                Observer { email ->
                    email?.takeIf { it.isNotEmpty() }?.let {
                        binding.txtEmailAddress.text = email
                    }
                }
            )

            it.recoveryEmailResponse.observe(
                viewLifecycleOwner,
                Observer { response ->
                    response?.let {
                        when (response) {
                            is ApiResponse.Error -> {
                                // When there is no connection, the network-error string is shown
                                // instead of the server's message.
                                val message = if (!connectionUtils.isNetworkConnected()) {
                                    resources.getString(R.string.awl_auth_signin_network_error)
                                } else {
                                    response.message.toString()
                                }
                                setErrorMessage(binding.txtErrorMessage, message)
                            }
                            is ApiResponse.Success<*> -> {
                                // After a successful send, the alert appears and the button is
                                // relabelled as a resend action.
                                binding.txtAlertMessage.visibility = View.VISIBLE
                                binding.btnSendEmail.text = context?.resources?.getString(R.string.awl_auth_forgotpassword_resend_email)
                            }
                        }
                    }
                }
            )
        }

        binding.btnSendEmail.setOnClickListener {
            // INVISIBLE rather than GONE hides the old error and keeps its layout space, so the
            // layout does not shift.
            binding.txtErrorMessage.visibility = View.INVISIBLE
            // With no email shown, tapping the button only clears the error and sends nothing.
            if (!binding.txtEmailAddress.text.isNullOrEmpty()) {
                navigationViewModel.doSendRecoveryEmail(binding.txtEmailAddress.text.toString())
            }
        }

        binding.incorrectEmail.setOnClickListener {
            navigationViewModel.doForgotPassword()
        }
    }

    /**
     * Returns the same view so calls can be chained, or null when errorView is null.
     */
    private fun setErrorMessage(errorView: TextView?, message: String): TextView? {
        return errorView?.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the fragment is removed, so the
        // forgot-password values in the shared view model are cleared whenever this screen's view
        // goes away.
        navigationViewModel.clearValuesForForgotPassword()
    }
}
