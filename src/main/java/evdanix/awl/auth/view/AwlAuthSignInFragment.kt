/*
 * Drives an email-and-password sign-in screen: text watchers pass each edit to the shared
 * navigationViewModel for validation, and observers on its LiveData toggle the Continue button,
 * show field errors or show a banner error. Pressing Continue asks the view model whether the
 * email exists. A successful userInfo result with emailExist then starts the primary login with
 * the current field text, and a successful loginInfo result hands the profiles to ProfileHelper.
 * View model results are cleared when the view is created and when it is destroyed, so LiveData
 * does not replay an earlier visit's responses to the new observers.
 */
package evdanix.awl.auth.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import bond.precious.model.ErrorCodes
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthFragmentSignInBinding
import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.core.util.ApiResponse

internal class AwlAuthSignInFragment : BaseAwlAuthFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; as a lateinit property it throws if read before then.
     */
    private lateinit var binding: AwlAuthFragmentSignInBinding
    /**
     * The watcher instances are kept in fields because removeTextChangedListener in onDestroyView
     * needs the exact objects that were added.
     */
    private var usernameTextWatcher: TextWatcher? = null
    private var passwordTextWatcher: TextWatcher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AwlAuthFragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentTitleForAccessibility(R.string.awl_auth_sign_in)

        // set the content description of textview showing OR
        binding.txtOR.accessibilityDelegate = object : View.AccessibilityDelegate() {
            // Runs whenever accessibility builds the node and swaps the visible text for the
            // content-description string; if the fragment has no context, the text set by super
            // stays.
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                context?.getString(R.string.awl_auth_signin_or_content_desc)?.let {
                    info.text = it
                }
            }
        }

        // The button starts disabled and greyed out; only the fieldsValidated observer enables it
        // later.
        enableContinueButton(false)
        // Must run before the addTextChangedListener calls below, since both watcher fields are
        // null until here and the let blocks would silently attach nothing.
        setupTextWatchers()
        setClickListeners()
        logAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED)

        // Clear all the data in the viewmodel
        navigationViewModel.clearUserInfoAndLoginInfoData()

        val mobilityLinkingEnabled = brandConfig.isMobilityLinkingEnabled

        // The hyperlink word is formatted into the sentence, and the span covers only its last
        // it[0].length characters, so the link works only while the formatted string ends with
        // that word; e.g. a 40-character string with a 7-character link word spans indices 33 to
        // 40.
        arrayOf(R.string.awl_auth_signin_mobility_linking_hyperlink).map { getString(it) }.let {
            SpannableString(
                getString(
                    R.string.awl_auth_signin_mobility_linking, it[0]
                )
            ).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        val dialog = AwlSignInMobilityDialog()
                        // The dialog goes on childFragmentManager, so it is tied to this fragment
                        // rather than to the activity.
                        dialog.show(this@AwlAuthSignInFragment.childFragmentManager)
                    }
                }, length - it[0].length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.also {
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            binding.awlMobilityProviderAccessTitle.movementMethod = LinkMovementMethod.getInstance()
            binding.awlMobilityProviderAccessTitle.text = it

            // Mobility linking shows the mobility title and hides the new-user text and the
            // create-account link; without it the opposite set is shown.
            binding.awlMobilityProviderAccessTitle.visibility =
                if (mobilityLinkingEnabled) View.VISIBLE else View.GONE
            binding.awlAuthNewUserText.visibility =
                if (mobilityLinkingEnabled) View.GONE else View.VISIBLE
            // The provider prompt is hidden whenever the layout gives it no text.
            binding.awlAuthSignInContinueSignInWithProviderText.visibility =
                if (binding.awlAuthSignInContinueSignInWithProviderText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.awlAuthCreateAccountLink.visibility =
                if (mobilityLinkingEnabled) View.GONE else View.VISIBLE
            binding.awlAuthCreateAccountLink.setOnClickListener {
                navigationViewModel.doCreateAccountExplainerPageNavigation()
            }
        }

        // Attached once per created view; onDestroyView detaches them again.
        passwordTextWatcher?.let {
            binding.awlAuthSignInPasswordEditText.addTextChangedListener(it)
        }
        usernameTextWatcher?.let {
            binding.awlAuthSignInUsernameEditText.addTextChangedListener(it)
        }

        setupObservers()
    }

    private fun setupObservers() {
        // An empty resolved message means the email is valid; any non-empty one shows a fixed
        // invalid-format message, not the resolved text itself.
        navigationViewModel.isEmailErrorState.observe(viewLifecycleOwner) { emailError ->
            binding.usernameLayout.apply {
                if (emailError.resolve(requireContext()).isEmpty()) {
                    clearError()
                } else {
                    error = resources.getString(R.string.awl_auth_signin_invalid_email_format)
                }
            }
        }

        // Null values are ignored, so the button keeps its last state.
        navigationViewModel.fieldsValidated.observe(viewLifecycleOwner) { validated ->
            validated?.let {
                enableContinueButton(it)
            }
        }

        // Null is what the view model holds after clearUserInfoAndLoginInfoData, so it is skipped
        // rather than treated as a failure.
        navigationViewModel.userInfo.observe(viewLifecycleOwner) { response ->
            response ?: return@observe

            when (response) {
                is ApiResponse.Error -> {
                    if (connectionUtils.isNetworkConnected()) {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                    } else {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
                    }
                }

                is ApiResponse.Success -> {
                    // The login uses the field text as it is when this response arrives, not as it
                    // was when Continue was tapped.
                    if (response.data.emailExist) {
                        // If email exist do PrimaryLogin
                        navigationViewModel.doDTCPrimaryLogin(
                            binding.awlAuthSignInUsernameEditText.text.toString(),
                            binding.awlAuthSignInPasswordEditText.text.toString()
                        )
                    } else {
                        // Error to be set
                        binding.usernameLayout.error =
                            resources.getString(R.string.awl_auth_signin_account_doesnot_exist)
                    }
                }
            }
        }

        // Every error is logged to analytics, even offline ones; the bad-credentials message is
        // shown only when the network is connected.
        navigationViewModel.loginInfo.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response) {
                is ApiResponse.Error -> {
                    logErrorAnalytics(Tag.AnalyticsValues.AUTH_ERROR, response.code.toString())
                    if (connectionUtils.isNetworkConnected()) {
                        if (response.code == ErrorCodes.BAD_CREDENTIALS) {
                            setErrorMessage(resources.getString(R.string.awl_auth_signin_incorrect_credentials))
                        } else setErrorMessage(resources.getString(R.string.awl_auth_signin_something_went_wrong))
                    } else {
                        setErrorMessage(resources.getString(R.string.awl_auth_signin_network_error))
                    }
                }

                is ApiResponse.Success -> {
                    // The profile list is copied into an ArrayList, or null is passed when the
                    // response has none.
                    ProfileHelper.processProfiles(response.data.profiles?.let { ArrayList(it) },requireActivity(),brandConfig.uriScheme)
                    appData.hasFrontDoorLaunched = true
                }
            }
        }

    }

    private fun setupTextWatchers() {
        // Every edit hides the banner error; an emptied field clears the field error without
        // validating, and other text goes to validateEmailPattern, whose result comes back through
        // isEmailErrorState.
        usernameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                removeErrorMessage()
                if (editable.isNullOrEmpty()) {
                    // Clear all the error messages
                    binding.usernameLayout.clearError()
                } else {
                    navigationViewModel.validateEmailPattern(editable.toString())
                }
            }
        }

        // Every password edit, including one that empties the field, is sent for validation, and
        // the result feeds fieldsValidated.
        passwordTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                removeErrorMessage()
                navigationViewModel.validatePasswordEntered(editable.toString())
            }
        }
    }

    /**
     * Pushes two separate events under the same event name: one with auth-start, screen and
     * language attributes, and one with title and section levels.
     */
    private fun logAnalytics(eventName: Tag.AnalyticsValues) {
        AnalyticsHelper.Builder(eventName)
            .addAuthStart("1")
            .addScreenName("${brandConfig.productScreenTag}:login:${Tag.AnalyticsValues.LOGIN_CHOOSE.rawValue}")
            .addScreenType(Tag.AnalyticsValues.LOGIN)
            .addUserAuthLocation("header")
            .addDisplayLanguage(displayLanguage?.value.toString())
            .addPlaybackLanguage(playbackLanguage?.value.toString())
            .build().pushEvent()

        AnalyticsHelper.Builder(eventName)
            .addTitle(Tag.AnalyticsValues.LOGIN_CHOOSE)
            .addScreenType(Tag.AnalyticsValues.LOGIN_PAGE)
            .addReferringScreen(null)
            .addSectionLevel1(Tag.AnalyticsValues.LOGIN)
            .addSectionLevel2(Tag.AnalyticsValues.LOGIN_CHOOSE)
            .build()
            .pushEvent()

    }

    /**
     * The error code is sent inside the error-type text, e.g. code 401 becomes "error: 401".
     */
    private fun logErrorAnalytics(eventName: Tag.AnalyticsValues, errorCode: String) {
        AnalyticsHelper.Builder(eventName)
            .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
            .addUserAuthBDU(Tag.AnalyticsValues.LOGIN_DTC.rawValue)
            .addAuthError("1")
            .addAuthErrorType("error: $errorCode")
            .addScreenName("${brandConfig.productScreenTag}:login:${Tag.AnalyticsValues.LOGIN_CHOOSE.rawValue}")
            .addScreenType(Tag.AnalyticsValues.LOGIN)
            .addUserAuthLocation("header")
            .addDisplayLanguage(displayLanguage?.value.toString())
            .addPlaybackLanguage(playbackLanguage?.value.toString())
            .build().pushEvent()
    }

    private fun setClickListeners() {
        binding.awlAuthSignInContinue.setOnClickListener(this)
        binding.awlAuthSignInChooseProvider.setOnClickListener(this)
        binding.awlAuthSignInForgotPassword.setOnClickListener(this)
    }

    private fun setErrorMessage(message: String) {
        binding.txtErrorMessage.apply {
            // Shown with VISIBLE, while removeErrorMessage uses INVISIBLE, so the banner keeps its
            // layout space and the fields below do not move.
            visibility = View.VISIBLE
            text = message
            // Notify accessibility services that the error text is now shown
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun removeErrorMessage() {
        binding.txtErrorMessage.visibility = View.INVISIBLE
    }

    // Method to enable or disable the continue button
    private fun enableContinueButton(enable: Boolean) {
        binding.awlAuthSignInContinue.run {
            isEnabled = enable
            // Clickability follows the enabled flag. A disabled button gets a gray SRC_ATOP filter
            // on its background, and enabling it clears that filter.
            isClickable = isEnabled
            if (isEnabled) {
                background.clearColorFilter()
            } else {
                background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.GRAY,
                    BlendModeCompat.SRC_ATOP
                )
            }
        }
    }

    /**
     * Detaches the watchers from the view being discarded. It also clears view model results,
     * because otherwise a re-created view's observers would receive the old userInfo and could
     * start another login.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        usernameTextWatcher?.let {
            binding.awlAuthSignInUsernameEditText.removeTextChangedListener(it)
        }
        passwordTextWatcher?.let {
            binding.awlAuthSignInPasswordEditText.removeTextChangedListener(it)
        }
        // Clear the ViewModel data
        navigationViewModel.clearUserInfoAndLoginInfoData()
    }

    /**
     * Each button is dispatched by view id; an unknown or null view does nothing.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.awlAuthSignIn_continue -> {
                logLoginTypeAnalytics(
                    Tag.AnalyticsValues.SCREEN_VIEWED,
                    Tag.AnalyticsValues.LOGIN,
                    Tag.AnalyticsValues.DTC
                )
                removeErrorMessage()
                // Only starts the email-existence check; the login itself follows from the
                // userInfo observer.
                navigationViewModel.doEmailExistCheck(binding.awlAuthSignInUsernameEditText.text.toString())
            }

            R.id.awlAuthSignIn_chooseProvider -> {
                logLoginTypeAnalytics(
                    Tag.AnalyticsValues.SCREEN_VIEWED,
                    Tag.AnalyticsValues.LOGIN_BDU,
                    Tag.AnalyticsValues.BDU
                )
                removeErrorMessage()
                navigationViewModel.doSignInChooseProvider()
            }

            R.id.awlAuthSignIn_forgotPassword -> {
                // Passes this fragment's destination id so the view model knows where the
                // navigation starts.
                navigationViewModel.doNavigateForgotPassword(R.id.awlAuthSignInFragment)
            }
        }
    }

    /**
     * Builds the page-section event for the DTC and provider taps, with the title and second
     * section level given by the caller.
     */
    private fun logLoginTypeAnalytics(
        eventName: Tag.AnalyticsValues,
        title: Tag.AnalyticsValues,
        sectionLevel2: Tag.AnalyticsValues
    ) {
        AnalyticsHelper.Builder(eventName)
            .addTitle(title)
            .addScreenType(Tag.AnalyticsValues.LOGIN_PAGE)
            .addReferringScreen(null)
            .addSectionLevel1(Tag.AnalyticsValues.LOGIN)
            .addSectionLevel2(sectionLevel2)
            .build().pushEvent()
    }

}
