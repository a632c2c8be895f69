package evdanix.awl.auth.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import bond.precious.model.ErrorCodes

import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthFragmentAccountVerificationBinding
import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef

/**
 * Account verification fragment
 *
 */
class AwlAuthAccountVerificationFragment : BaseAwlAuthFragment() {

    private lateinit var binding: AwlAuthFragmentAccountVerificationBinding

    private var originalBackgroundDrawable: Drawable? = null
    private var textWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AwlAuthFragmentAccountVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add Analytics
        logAnalytics(
            Tag.AnalyticsValues.IAP,
            "${Tag.AnalyticsValues.LOGIN.rawValue}:${Tag.AnalyticsValues.IAP_ENTER_PASSWORD.rawValue}",
            Tag.AnalyticsValues.SCREEN_LOAD,
        )
        // Must stay the first call to enableContinueButton: it captures the layout background, and
        // the button starts disabled until a password is typed.
        enableContinueButton(false)
        // Initialize TextWatcher
        initializeTextWatcher()

        // Observe loginInfo LiveData
        navigationViewModel.loginInfo.observe(viewLifecycleOwner) { loginInfo ->
            loginInfo?.let {
                when (it) {
                    is ApiResponse.Error -> {
                        // Logged for every error, including offline ones, before the message is
                        // chosen.
                        logErrorAnalytics(Tag.AnalyticsValues.AUTH_ERROR, it.code.toString())
                        // When offline, the network message always wins, whatever the error code;
                        // online, only BAD_CREDENTIALS gets the credentials message and every
                        // other code gets the generic one.
                        if (connectionUtils.isNetworkConnected()) {
                            if (it.code == ErrorCodes.BAD_CREDENTIALS) {
                                setErrorMessage(resources.getString(R.string.awl_auth_signin_incorrect_credentials))
                            } else {
                                setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                            }
                        } else {
                            setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
                        }
                    }

                    is ApiResponse.Success -> {
                        ProfileHelper.processProfiles(
                            ArrayList(it.data.profiles.orDef()),
                            requireActivity(),
                            brandConfig.uriScheme,
                        )
                        // Mark the front door as launched
                        appData.hasFrontDoorLaunched = true
                    }
                }
            }
        }

        binding.btnSignIn.setOnClickListener {
            val password = binding.editTextPassword.text.toString()
            // The password is read at tap time; while the field is empty the button is disabled,
            // so an empty value is not normally sent.
            navigationViewModel.doDTCPrimaryLogin(password)
        }

        // initializeTextWatcher must have run before this line, or the field gets a null watcher.
        binding.editTextPassword.addTextChangedListener(textWatcher)

        binding.txtForgotPassword.setOnClickListener {
            // Passes this fragment's own destination id as the point the forgot-password
            // navigation starts from.
            val actionId = R.id.awlAuthAccountVerificationFragment
            navigationViewModel.doNavigateForgotPassword(actionId)
        }
    }

    private fun initializeTextWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enable the Continue button immediately when the user starts typing
                enableContinueButton(!s.isNullOrEmpty())
                // Remove error message
                removeErrorMessage()
            }

            override fun afterTextChanged(s: Editable?) {
                // Repeats the enable and error removal, and also clears the layout-level error on
                // passwordLayout.
                if (!s.isNullOrEmpty()) {
                    removeErrorMessage()
                    enableContinueButton(true)
                    // Clear error message
                    binding.passwordLayout.error = null
                }
            }
        }
    }

    private fun logErrorAnalytics(eventName: Tag.AnalyticsValues, errorCode: String) {
        AnalyticsHelper.Builder(eventName)
            .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
            .addUserAuthBDU(Tag.AnalyticsValues.LOGIN_DTC.rawValue)
            .addAuthError("1")
            .addAuthErrorType("error: $errorCode")
            .addScreenName("${brandConfig.productScreenTag}:login:${Tag.AnalyticsValues.LOGIN_CHOOSE.rawValue}")
            .addScreenType(Tag.AnalyticsValues.LOGIN)
            .addUserAuthLocation("header")
            .addDisplayLanguage(displayLanguage.value.toString())
            .addPlaybackLanguage(playbackLanguage.value.toString())
            .build()
            .pushEvent()
    }

    /**
     * Method to enable or disable the Continue button.
     *
     * This function takes a boolean parameter `isEnabled`, which determines whether
     * the Continue button should be enabled or disabled. When `isEnabled` is true,
     * the button is enabled and its background and text color are set to the
     * enabled state. When `isEnabled` is false, the button is disabled and
     * its background and text color are set to the disabled state.
     *
     * The button is also made clickable or non-clickable based on the `isEnabled` state.
     *
     * The original background drawable of the button is saved the first time the
     * function is called to ensure it is restored correctly when enabling the button.
     *
     * @param isEnabled A Boolean value indicating whether the Continue button should
     *                  be enabled (true) or disabled (false).
     */
    private fun enableContinueButton(isEnabled: Boolean) {
        binding.btnSignIn.apply {
            this.isEnabled = isEnabled
            // Save the original background drawable if not already saved
            if (originalBackgroundDrawable == null) {
                // The drawable is captured only on the first call, before any disabled background
                // is applied, so it holds the layout's own background that later enabled calls
                // restore.
                originalBackgroundDrawable = this.background
            }
            if (isEnabled) {
                // Set the enabled state
                this.background = originalBackgroundDrawable
                this.setTextColor(ContextCompat.getColor(this.context, R.color.awl_auth_continue_text))
                this.isClickable = true
            } else {
                // Set the disabled state
                this.background = ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.filled_background_primary_disabled,
                    null,
                )
                this.setTextColor(ContextCompat.getColor(this.context, R.color.full_white))
                // Clickability is changed together with isEnabled, so the disabled style and the
                // missing click response stay in step.
                this.isClickable = false
            }
        }
    }

    /**
     * This function sets the isEnabled and isClickable properties of the
     * button to the same `isEnabled` parameter
     *
     * @param isEnabled Whether the button should be enabled or disabled
     */
    private fun enableContinueButtonClick(isEnabled: Boolean) {
        binding.btnSignIn.isEnabled = isEnabled
        binding.btnSignIn.isClickable = isEnabled
    }

    override fun onResume() {
        super.onResume()
        // Check the state of the password input field and update the continue button accordingly
        val password = binding.editTextPassword.text
        if (!password.isNullOrEmpty()) {
            // Restores only enabled and clickable, for example when text is already present on
            // return; background and text color are left as they were.
            enableContinueButtonClick(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the stored login result when this view is torn down, so the next view's observer
        // does not start from this one's result.
        navigationViewModel.clearUserInfoAndLoginInfoData()
        // Remove the TextWatcher
        textWatcher?.let {
            binding.editTextPassword.removeTextChangedListener(it)
        }
    }

    private fun setErrorMessage(errorMessage: String) {
        with(binding.txtErrorMessage) {
            this.visibility = View.VISIBLE
            this.text = errorMessage
            // Announce the error message for accessibility
            announceForAccessibility(errorMessage)
        }
    }

    private fun removeErrorMessage() {
        binding.txtErrorMessage.visibility = View.GONE
    }
}
