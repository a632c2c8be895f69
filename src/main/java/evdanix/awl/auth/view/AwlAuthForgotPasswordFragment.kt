/*
 * Drives a forgot-password screen: the Continue button checks the typed email's format, and only a
 * well-formed address is sent to the view model's email-exist check. The view model's userInfo
 * LiveData carries the answer back to an observer set up in onViewCreated. A success whose
 * UserInfo reports the email as existing moves on to the forgot-password confirmation with the
 * field's current text; otherwise the field or the error banner shows a message. Shared user and
 * login info in the view model is cleared both when the view is created and when it is destroyed.
 */
package evdanix.awl.auth.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import evdanix.awl.auth.R
import evdanix.awl.auth.analytics.AnalyticsHelper
import evdanix.awl.auth.databinding.AwlAuthFragmentForgotPasswordBinding
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.core.util.ApiResponse
import evdanix.hagrid.model.UserInfo

class AwlAuthForgotPasswordFragment : BaseAwlAuthFragment() {

    private lateinit var binding: AwlAuthFragmentForgotPasswordBinding
    private var textWatcher: TextWatcher? = null
    private var originalDrawableBackground: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AwlAuthFragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentTitleForAccessibility(R.string.awl_auth_forgotpassword_title)
        // Called before the observer below is attached; the observer skips null responses.
        navigationViewModel.clearUserInfoAndLoginInfoData()
        (navigationViewModel as AwlAuthViewModel).userInfo.observe(viewLifecycleOwner) { response ->
            if (null == response) return@observe
            if (response is ApiResponse.Error) {
                // An error response shows the generic message while the device has a network
                // connection and the network message when it has none.
                if (connectionUtils.isNetworkConnected()) {
                    setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                } else {
                    setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
                }
            } else if (response is ApiResponse.Success) {
                // The cast throws ClassCastException if the success data is not a UserInfo.
                if ((response.data as UserInfo).emailExist) {
                    // Sends the field's text as it is when the response arrives, which may differ
                    // from the text that was checked if the user edited it in between.
                    navigationViewModel.doForgotPasswordConfirmation(binding.editTextEmail.text.toString())
                } else {
                    binding.emailLayout.error =
                        resources.getString(R.string.awl_auth_signin_account_doesnot_exist)
                }
            }
        }

        binding.btnContinue.setOnClickListener {
            binding.editTextEmail.text?.let { validateTextForEmailPattern(it) }
        }
        logAnalytics("screen load")
    }

    private fun validateTextForEmailPattern(s: Editable) {
        val isEmailFormatCorrect = Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()
        if (!isEmailFormatCorrect || s.isNullOrEmpty()) {
            binding.emailLayout.error =
                resources.getString(R.string.awl_auth_signin_invalid_email_format)
        } else {
            binding.emailLayout.error = null
            removeErrorMessage()
            navigationViewModel.doEmailExistCheck(binding.editTextEmail.text.toString())
        }
    }

    private fun setErrorMessage(errorMessage: String) {
        binding.txtErrorMessage.visibility = View.VISIBLE
        binding.txtErrorMessage.text = errorMessage
    }

    private fun removeErrorMessage() {
        binding.txtErrorMessage.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navigationViewModel.clearUserInfoAndLoginInfoData()
        textWatcher?.let { binding.editTextEmail.removeTextChangedListener(it) }
    }

    private fun logAnalytics(eventName: String) {
        val analytics =
            AnalyticsHelper.AnalyticsBuilder(eventName)
                .addScreenName("${brandConfig.productScreenTag}:login:password helper")
                .addScreenType("password helper")
                .addUserAuthMethod("site membership")
                .addUserAuthLocation("header")
                .addDisplayLanguage(displayLanguage.value.toString())
                .addPlaybackLanguage(playbackLanguage.value.toString()).build()
        analytics.pushEvent()
    }

}
