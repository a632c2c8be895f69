/*
 * Runs the registration step where the user picks a password, checks it live against five rules,
 * then creates the account. A single text watcher on both fields ticks or clears each rule
 * indicator. It pushes the combined result into the shared navigationViewModel's
 * allValidationRulesFollowed flag, whose observer rebinds the Continue click handler. A click with
 * a valid, matching password calls doCreateDTCAccount. Observers on accountCreated and loginInfo
 * then show error messages, log analytics or process profiles. onViewCreated sets up observers,
 * views and watchers, then disables the button, and onDestroyView detaches the watcher and clears
 * the login data.
 */
package evdanix.awl.auth.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import bond.precious.model.ErrorCodes
import com.google.android.material.textfield.TextInputEditText
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthFragmentCreateAccountRegisterPasswordBinding
import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountRegisterPasswordViewModel
import evdanix.awl.auth.widget.CustomTextInputLayout
import evdanix.awl.core.util.ApiResponse

/**
 * Registration step where the user chooses and confirms a password.
 *
 * This Fragment display and interaction logic implemented in this class includes:
 * - typing password and retyped password
 * - when Continue button is clicked:
 *   * creates the account with the newly chosen password
 * - handling the login result:
 *   * on success:
 *     * process the user's profiles
 *   * on failure:
 *     * show the error to the user.
 */
class AwlAuthCreateAccountRegisterPasswordFragment : BaseAwlAuthFragment() {

    /**
     * Used only for the screen-viewed analytics event; account, login and validation state go
     * through navigationViewModel instead.
     */
    private val vm: AwlAuthCreateAccountRegisterPasswordViewModel by viewModels()
    /**
     * Assigned in onCreateView. The validators and setErrorMessage read it, so they must not run
     * before the view is inflated.
     */
    private lateinit var binding: AwlAuthFragmentCreateAccountRegisterPasswordBinding

    /**
     * Shortcuts into the included set-password layout. They stay null until setupBindingViews
     * runs, which is why every use is null-safe.
     */
    private var editNewPassword: TextInputEditText? = null
    private var editRetypePassword: TextInputEditText? = null
    private var createButton: Button? = null
    private var editNewPasswordLayout: CustomTextInputLayout? = null
    private var editRetypePasswordLayout: CustomTextInputLayout? = null
    /**
     * The button's own background, captured on the first enableContinueButton call and restored
     * whenever the button is enabled again.
     */
    private var originalBackgroundDrawable: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AwlAuthFragmentCreateAccountRegisterPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send Analytics event and observe to various LiveData fields
        vm.sendAnalyticsRegisterPasswordScreenViewedEvent()
        // Observers are registered before the views are bound. LiveData delivers values only once
        // the view lifecycle is started, which happens after onViewCreated returns, so
        // createButton is assigned by then.
        setupObservers(savedInstanceState)
        setupBindingViews()
        setupTextWatcher()
        // Starts with Continue disabled; this first call also records the button's original
        // background.
        enableContinueButton(false)
    }

    private fun setupBindingViews() {
        editNewPassword = binding.layoutAwlAuthSetPassword.editNewPassword
        editRetypePassword = binding.layoutAwlAuthSetPassword.editRetypePassword
        createButton = binding.layoutAwlAuthSetPassword.btnCreate
        editNewPasswordLayout = binding.layoutAwlAuthSetPassword.editNewPasswordLayout
        editRetypePasswordLayout = binding.layoutAwlAuthSetPassword.editRetypePasswordLayout
    }

    private fun setupTextWatcher() {
        editNewPassword?.addTextChangedListener(passwordWatcher)
        editRetypePassword?.addTextChangedListener(passwordWatcher)
    }

    /**
     * One watcher instance serves both fields, so removeTextWatchers can detach it from each by
     * reference.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Typing in either field re-runs the rules on the new-password field's text.
        override fun afterTextChanged(editable: Editable?) {
            // Each rule function runs before the && with the previous result, so every indicator
            // icon is refreshed even after an earlier rule fails. isValidPassword is true only
            // when all five pass. Example: "abcdefg1" ticks length, number and lowercase but fails
            // uppercase and special character, so the result is false.
            val validatePasswordLength = validatePasswordForLength(editNewPassword?.text)
            val validatePasswordNumber = validatePasswordForNumber(editNewPassword?.text) && validatePasswordLength
            val validatePasswordUpperCase = validatePasswordForUppercase(editNewPassword?.text) && validatePasswordNumber
            val validateSpecialCharacter = validatePasswordForSpecialCharacter(editNewPassword?.text) && validatePasswordUpperCase
            val isValidPassword = validatePasswordForLowercase(editNewPassword?.text) && validateSpecialCharacter
            // Clears any mismatch errors left by an earlier click as soon as the user edits either
            // field.
            editNewPasswordLayout?.error = null
            editRetypePasswordLayout?.error = null
            // Feeds the allValidationRulesFollowed observer, which replaces the Continue click
            // handler with one that knows the new result.
            navigationViewModel.setAllValidationRulesFollowed(isValidPassword)

            val passwordNew = editNewPassword?.text
            val passwordConfirm = editRetypePassword?.text
            // Enabling depends only on both fields being non-empty, not on the rules; rule
            // failures are reported when the button is clicked.
            val shouldEnableButton = (!passwordNew.isNullOrEmpty() && !passwordConfirm.isNullOrEmpty())
            enableContinueButton(shouldEnableButton)
        }
    }

    private fun setupObservers(savedInstanceState: Bundle?) {
        // Resets the shared flag so a value left in the shared model does not let a click go
        // straight to account creation.
        navigationViewModel.setAllValidationRulesFollowed(false)

        // Account creation callback result
        navigationViewModel.accountCreated.observe(viewLifecycleOwner) { apiResponse ->
            if (apiResponse is ApiResponse.Error) {
                // The message is chosen by connectivity at the moment the error arrives, not by
                // the error's content.
                if(connectionUtils.isNetworkConnected()){
                    setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                }else
                    setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
            } else if (apiResponse is ApiResponse.Success) {
                // Stores the account id before logMparticleAnalytics starts observing accountId
                // for it.
                navigationViewModel.setAccountID()
                logMparticleAnalytics()
            }
        }

        // Handle the login result
        navigationViewModel.loginInfo.observe(viewLifecycleOwner) { apiResponse ->
            if(apiResponse == null){
                return@observe
            }

            if (apiResponse is ApiResponse.Error) {
                // Every login error is logged with its code before any message is shown.
                logErrorAnalytics(Tag.AnalyticsValues.AUTH_ERROR, apiResponse.code.toString())
                if(connectionUtils.isNetworkConnected()){
                    // Only BAD_CREDENTIALS gets its own message while online; every other code
                    // falls back to the generic message.
                    if(apiResponse.code == ErrorCodes.BAD_CREDENTIALS) {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_incorrect_credentials))
                    } else {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                    }
                }else
                    setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
            } else if (apiResponse is ApiResponse.Success) {
                // The profile list is copied into an ArrayList for the helper; a null list stays
                // null.
                val profiles = apiResponse.data.profiles?.let { ArrayList(it) }
                ProfileHelper.processProfiles(profiles, requireActivity(), brandConfig.uriScheme)
                appData.hasFrontDoorLaunched = true
            }
        }

        // Update email from LiveData
        navigationViewModel.emailAddress.observe(viewLifecycleOwner) { email ->
            binding.txtEmail.text = email
        }

        // Observe iapFlowEnabled flag
        navigationViewModel.iapFlowEnabled.observe(viewLifecycleOwner) { isIapEnabled ->

            //If it is IAP flow, log the iap analytics
            if (isIapEnabled) {
                // The second argument joins two raw values with a colon, i.e. LOGIN's raw value,
                // then ":", then IAP_NEW_REGISTER's raw value.
                logAnalytics(Tag.AnalyticsValues.IAP,
                    Tag.AnalyticsValues.LOGIN.rawValue + ":" + Tag.AnalyticsValues.IAP_NEW_REGISTER.rawValue,
                    Tag.AnalyticsValues.SCREEN_LOAD)
            }
        }

        // Update allValidationRulesFollowed flag to assign onClick listener to the button
        navigationViewModel.allValidationRulesFollowed.observe(viewLifecycleOwner) { isValidPassword ->
            createButton?.setOnClickListener {
                setErrorMessage(null)
                if (isValidPassword) {
                    // Both fields must be non-empty and equal as strings. For example, "Abcdef1!"
                    // against "Abcdef1?" takes the mismatch branch.
                    if(!editNewPassword?.text.isNullOrEmpty() && !editRetypePassword?.text.isNullOrEmpty() && editNewPassword?.text.toString() == editRetypePassword?.text.toString()){
                        // The account is created on click, whether or not the view was restored
                        // from saved state.
                        val password = editNewPassword?.text.toString()
                        navigationViewModel.doCreateDTCAccount(password)
                    } else {
                        // A one-space error puts the first field into its error state while the
                        // mismatch text appears only under the retype field.
                        editNewPasswordLayout?.error = " "
                        editRetypePasswordLayout?.error = context?.getString(R.string.awl_auth_register_passwords_not_match)
                        enableContinueButton(false)
                    }
                } else {
                    setErrorMessage(resources.getString(R.string.awl_auth_register_invalid_password))
                    // Scrolls the form back to its top and disables the button until the next edit
                    // re-enables it.
                    binding.scrollView.smoothScrollTo(0,0)
                    enableContinueButton(false)
                }
            }
        }
    }

    private fun validatePasswordForLength(text: Editable?): Boolean {
        val textView = binding.layoutAwlAuthSetPassword.txtRule1
        // Accepts lengths from 8 to 128 inclusive: 7 characters fails, 128 passes and 129 fails.
        // Null or empty text fails.
        return if(!text.isNullOrEmpty() && text.length >= 8 && text.length < 129){
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation, 0, 0, 0)
            true
        }else{
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_empty, 0, 0, 0)
            false
        }
    }

    private fun validatePasswordForNumber(text: Editable?): Boolean {
        // A lookahead with containsMatchIn is true if a digit appears anywhere, so "password1"
        // passes.
        val patternNumber = Regex("(?=.*[0-9])")
        val textView = binding.layoutAwlAuthSetPassword.txtRule2
        return if (!text.isNullOrEmpty() && patternNumber.containsMatchIn(text)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation, 0, 0, 0)
            true
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_empty, 0, 0, 0)
            false
        }
    }

    private fun validatePasswordForUppercase(text: Editable?): Boolean {
        // Only ASCII A to Z count, so an accented capital does not satisfy this rule.
        val patternUppercase = Regex("(?=.*[A-Z])")
        val textView = binding.layoutAwlAuthSetPassword.txtRule5
        return if (!text.isNullOrEmpty() && patternUppercase.containsMatchIn(text)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation, 0, 0, 0)
            true
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_empty, 0, 0, 0)
            false
        }
    }

    private fun validatePasswordForSpecialCharacter(text: Editable?): Boolean {
        // The class lists the accepted punctuation, including backslash and slash. The hyphen
        // comes last so it is literal, and a space does not count.
        val patternSpecialCharacter = Regex("""(?=.*[@!#$%^&+=*:.?,'"\\/()_;-])""")
        val textView = binding.layoutAwlAuthSetPassword.txtRule3
        return if (!text.isNullOrEmpty() && patternSpecialCharacter.containsMatchIn(text)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation, 0, 0, 0)
            true
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_empty, 0, 0, 0)
            false
        }
    }

    private fun validatePasswordForLowercase(text: Editable?): Boolean {
        val patternLowercase = Regex("(?=.*[a-z])")
        val textView = binding.layoutAwlAuthSetPassword.txtRule4
        return if (!text.isNullOrEmpty() && patternLowercase.containsMatchIn(text)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation, 0, 0, 0)
            true
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_validation_empty, 0, 0, 0)
            false
        }
    }

    private fun enableContinueButton(enable: Boolean) {
        // Does nothing before setupBindingViews has assigned the button.
        createButton ?: return

        createButton?.isEnabled = enable
        // The background is captured once, before any disabled drawable is swapped in. Without
        // this, a later enable would restore the disabled drawable instead of the original.
        if (originalBackgroundDrawable == null) {
            originalBackgroundDrawable = createButton?.background
        }
        val enabled = if (enable) {
            createButton?.background = originalBackgroundDrawable
            createButton?.setTextColor(ContextCompat.getColor(createButton!!.context,
                R.color.awl_auth_continue_text
            ))
            true
        } else {
            createButton?.background = ResourcesCompat.getDrawable(createButton!!.resources, R.drawable.filled_background_primary_disabled, null)
            createButton?.setTextColor(ContextCompat.getColor(createButton!!.context, R.color.full_white))
            false
        }
        // Keeps clickability in step with the enabled state and the styling chosen above.
        createButton?.isClickable = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the shared watcher so it no longer runs against these fields once the view is
        // gone.
        removeTextWatchers()

        // Clear the loginInfo and userInfo when destroying views as they are no longer needed
        navigationViewModel.clearUserInfoAndLoginInfoData()
    }


    private fun removeTextWatchers() {
        editNewPassword?.removeTextChangedListener(passwordWatcher)
        editRetypePassword?.removeTextChangedListener(passwordWatcher)
    }

    /**
     * Every error message on this screen goes through here, so the banner text and its
     * accessibility announcement always match.
     */
    private fun setErrorMessage(message: String?) {

        // A null or empty message hides the error view.
        if (!message.isNullOrEmpty()) {
            val errorTextView = binding.txtErrorMessage
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = message

            // announce text for accessibility
            errorTextView.announceForAccessibility(message)
        } else {
            binding.txtErrorMessage.visibility = View.GONE
        }
    }


    /**
     * Logs analytics to mParticle after successful registration
     */
    private fun logMparticleAnalytics() {
        // Each call registers a new observer on accountId. Every non-null id it receives pushes a
        // USER_SIGNED_UP event carrying that id and the DTC customer type.
        var accountId: String?
        navigationViewModel.accountId.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                accountId = event
                val analytics: AnalyticsHelper = AnalyticsHelper.Builder(
                    Tag.AnalyticsValues.USER_SIGNED_UP
                )
                    .addCustomerAccountId(accountId.toString())
                    .addCustomerType(Tag.AnalyticsValues.IAP_CUSTOMER_TYPE_DTC.rawValue)
                    .build()
                analytics.pushEvent()
            }
        }
    }

    private fun logErrorAnalytics(eventName: Tag.AnalyticsValues, errorCode: String) {
        // Builds an auth error event with a fixed error flag of "1" and a type of "error: " plus
        // the code. Example: code 401 becomes "error: 401". The screen name is the brand's product
        // screen tag, then ":login:", then LOGIN_CHOOSE's raw value.
        val analytics = AnalyticsHelper.Builder(eventName)
                .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
                .addUserAuthBDU(Tag.AnalyticsValues.LOGIN_DTC.rawValue)
                .addAuthError("1")
                .addAuthErrorType("error: " + errorCode)
                .addScreenName(brandConfig.productScreenTag + ":login:"
                        + Tag.AnalyticsValues.LOGIN_CHOOSE.rawValue)
                .addScreenType(Tag.AnalyticsValues.LOGIN)
                .addUserAuthLocation("header")
                .addDisplayLanguage(displayLanguage.value.toString())
                .addPlaybackLanguage(playbackLanguage.value.toString())
                .build()
            analytics.pushEvent()
        }

}
