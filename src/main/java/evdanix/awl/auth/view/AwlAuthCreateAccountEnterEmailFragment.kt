/*
 * Runs the account-creation step where the user enters an email and, when the view model shows it,
 * a phone number. Text watchers and focus listeners pass each edit to the screen's view model.
 * LiveData observers apply what it publishes to the views: the continue button state, whether the
 * phone field shows, and error messages. When the view model signals that validation passed, the
 * shared navigationViewModel runs an email existence check. Its successful user info result picks
 * the next step: account verification for an existing email, or password registration. The screen
 * also builds a disclaimer with two clickable links whose URLs come from corporate links that
 * navigationViewModel loads.
 */
package evdanix.awl.auth.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.auth.R
import evdanix.awl.auth.databinding.AwlAuthFragmentCreateAccountEnterEmailBinding
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel
import evdanix.awl.auth.viewmodel.CorporateLinksData
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.ui.core.BrowserUtil
import evdanix.awl.ui.core.utils.StringResource

import java.util.Locale

@AndroidEntryPoint
class AwlAuthCreateAccountEnterEmailFragment : BaseAwlAuthFragment() {
    companion object {
        /**
         * Used as the log tag when a disclaimer link cannot be opened in a browser.
         */
        val TAG: String? = this::class.simpleName
    }

    /**
     * Scoped to this fragment by viewModels(), so it holds field validation state across
     * configuration changes while the view is rebuilt.
     */
    private val vm: AwlAuthCreateAccountEnterEmailViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AwlAuthFragmentCreateAccountEnterEmailBinding
    /**
     * Holds the button's layout background so the enabled state can restore it after the disabled
     * drawable has replaced it.
     */
    private var originalBackgroundDrawable: Drawable? = null

    /**
     * Kept in a field so onDestroyView can remove the same instance it added.
     */
    private var emailTextWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // this is intentional
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // this is intentional
            }

            // Sends the full text after every change, including changes made in code; a null
            // Editable is skipped.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { vm.doOnEmailChanged(it) }
            }
        }

    /**
     * Formats numbers using Canada's country code. The view model is called before super, so in
     * each pass it gets the text as it stood before the formatter rewrites it.
     */
    private var phoneNumberFormatterTextWatcher: PhoneNumberFormattingTextWatcher =
        object : PhoneNumberFormattingTextWatcher(Locale.CANADA.country) {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { vm.doOnPhoneNumberChanged(it) }
                super.afterTextChanged(s)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AwlAuthFragmentCreateAccountEnterEmailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // analytics tracking
        vm.sendAnalyticsEnterEmailScreenViewedEvent()

        // clear any previous url value
        navigationViewModel.setUrlForWebView(null)

        // Observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed and registered again for a new one.
        setupObservers()
        // load the corporate links used in the disclaimer
        navigationViewModel.retrieveCorporateLinks()

        // accessibility event for the page header
        binding.txtHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // These listeners are added on every view creation and removed in onDestroyView.
        binding.editTextEmail.addTextChangedListener(emailTextWatcher)
        binding.editTextPhoneNumber.addTextChangedListener(phoneNumberFormatterTextWatcher)
        // The click only asks the view model to validate; any navigation starts later from the
        // doOnValidationPassedEvent observer.
        binding.btnContinue.setOnClickListener {
            vm.doOnContinueBtnClicked()
        }
        binding.editTextEmail.setOnFocusChangeListener { _, hasFocus ->
            vm.doOnEmailAddressFocusChanged(hasFocus)
        }
        binding.editTextPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            vm.doOnPhoneFocusChanged(hasFocus)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding still refers to the destroyed view's widgets here, because the lateinit field is
        // never cleared.
        binding.editTextEmail.removeTextChangedListener(emailTextWatcher)
        binding.editTextPhoneNumber.removeTextChangedListener(phoneNumberFormatterTextWatcher)
    }

    /**
     * Shows or hides the header, spacer and input as one group; GONE also frees their layout
     * space.
     */
    private fun phoneNumberFieldVisibility(state: Boolean) {
        binding.txtPhoneNumberHeader.visibility = if (state) View.VISIBLE else View.GONE
        binding.space8.visibility = if (state) View.VISIBLE else View.GONE
        binding.phoneNumberLayout.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun setupObservers() {
        // user info response status and data
        with(navigationViewModel.userInfo) {
            // Only ApiResponse.Success is handled; every other response state leaves the screen
            // unchanged. The current email text is passed on first, then emailExist picks the
            // route: true goes to verification, false goes to password registration.
            observe(viewLifecycleOwner) { event ->
                if (event is ApiResponse.Success) {
                    navigationViewModel.doOnUserInfoResponse(binding.editTextEmail.text.toString())
                    if (event.data.emailExist) {
                        navigationViewModel.doEmailExistsAccountVerification()
                    } else {
                        navigationViewModel.doAccountCreationRegisterPassword()
                    }
                }
            }
        }

        // corporate links to be used in disclaimer
        with(navigationViewModel.corporateLinks) {
            // Rebuilds the whole disclaimer text on each emission, so spans always point at the
            // latest link data.
            observe(viewLifecycleOwner) { corporateLinksData ->
                setupTextViewCorporateLinks(corporateLinksData)
            }
        }

        with(vm.isContinueBtnEnabled) {
            observe(viewLifecycleOwner) { isEnabled ->
                enableContinueButton(isEnabled)
            }
        }

        with(vm.isPhoneNumberFieldVisible) {
            observe(viewLifecycleOwner) { state ->
                phoneNumberFieldVisibility(state)
            }
        }

        // email Error State
        with(vm.isEmailErrorState) {
            // Forwards the message unchanged; setEmailErrorState decides whether to clear or show
            // it.
            observe(viewLifecycleOwner) { errorMsg ->
                setEmailErrorState(errorMsg)
            }
        }

        // phone Error State
        with(vm.isPhoneErrorState) {
            observe(viewLifecycleOwner) { errorMsg ->
                setPhoneErrorState(errorMsg)
            }
        }

        // observer whether both fields are valid to proceed
        with(vm.doOnValidationPassedEvent) {
            // The emitted value is ignored. Each emission starts one existence check, and its
            // result comes back through the userInfo observer above.
            observe(viewLifecycleOwner) {
                navigationViewModel.doEmailExistCheck()
            }
        }
    }

    /**
     * A null message leaves the layout as it is. A message that resolves to an empty string clears
     * the error. Any other text is shown as the error.
     */
    private fun setEmailErrorState(msg: StringResource?) {
        msg?.resolve(requireContext())?.let { str ->
            if (str.isEmpty()) binding.emailLayout.clearError()
            else binding.emailLayout.error = str
        }
    }

    /**
     * Works the same way as setEmailErrorState, but on the phone number layout.
     */
    private fun setPhoneErrorState(msg: StringResource?) {
        msg?.resolve(requireContext())?.let { str ->
            if (str.isEmpty()) binding.phoneNumberLayout.clearError()
            else binding.phoneNumberLayout.error = str
        }
    }

    /**
     * Each link portion must appear word for word in the disclaimer string, because its span
     * bounds come from indexOf, which finds only the first occurrence.
     */
    private fun setupTextViewCorporateLinks(corporateLinksData: CorporateLinksData) {
        val textViewText =
            requireContext().getString(R.string.awl_auth_create_account_enter_email_disclaimer)

        val textSpannableString = SpannableString(textViewText)

        // For setting closeText (terms & condition url) to textView
        val termsOfUse =
            requireContext().getString(R.string.awl_auth_create_account_enter_email_disclaimer_terms_portion)
        // For example, if the disclaimer is "By continuing you accept Terms of Use and Privacy
        // Policy" and termsOfUse is "Terms of Use", the index is 25 and the span covers 25 to 37.
        val indexCloseText = textViewText.indexOf(termsOfUse)

        // For setting privacyPolicy (privacy policy url) to textView
        val privacyPortion =
            requireContext().getString(R.string.awl_auth_create_account_enter_email_disclaimer_privacy_portion)
        val indexPrivacyPolicyText = textViewText.indexOf(privacyPortion)

        // creating object of ClickableSpan and
        // overriding onClick() to implement our own action
        val clickableSpanCloseText: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // If the terms link is null, a tap does nothing. If openBrowser returns false, the
                // failure is only logged.
                corporateLinksData.termsAndConditions?.let {
                    // termsAndConditions represents one link being referenced
                    if (!BrowserUtil.openBrowser(Uri.parse(it.url), requireActivity())) {
                        Log.e(TAG, "Unable to open url in browser")
                    }
                }
            }

            // set the link color for clickableSpanCloseText
            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling first; the colour set after it overrides
                // only the text colour.
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.disclaimer_text_color)
            }
        }

        // creating object of ClickableSpan and
        // overriding onClick() to implement our own action
        val clickableSpanPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Works the same way as the terms link, using the privacy link.
                corporateLinksData.privacy?.let {
                    // privacy represents one link being referenced
                    if (!BrowserUtil.openBrowser(Uri.parse(it.url), requireActivity())) {
                        Log.e(TAG, "Unable to open url in browser")
                    }
                }
            }

            // set the link color for clickableSpanPrivacyPolicy
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.disclaimer_text_color)
            }
        }

        // setting ClickableSpan to particular text
        textSpannableString.setSpan(
            clickableSpanCloseText,
            indexCloseText,
            indexCloseText + termsOfUse.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; the text here is
        // fixed once it is set.
        textSpannableString.setSpan(
            clickableSpanPrivacyPolicy,
            indexPrivacyPolicyText,
            indexPrivacyPolicyText + privacyPortion.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTncPrivacy.text = textSpannableString
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so the
        // links would not respond.
        binding.tvTncPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets both isEnabled and isClickable to the same value, and swaps the background and text
     * colour to match.
     */
    private fun enableContinueButton(isEnabled: Boolean) {
        with(binding.btnContinue) {
            this.isEnabled = isEnabled
            // Captured only on the first call, before this method has ever set the disabled
            // drawable, so it holds the background from the layout.
            if (originalBackgroundDrawable == null) {
                originalBackgroundDrawable = this.background
            }
            if (isEnabled) {
                // show enabled state
                background = originalBackgroundDrawable
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.awl_auth_continue_text
                    )
                )
                // set text color
                setTextColor(ContextCompat.getColor(context, R.color.awl_auth_continue_text))
            } else {
                // The disabled drawable is loaded with a null theme, so it is not tinted by theme
                // attributes.
                background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.filled_background_primary_disabled,
                    null
                )
                setTextColor(ContextCompat.getColor(context, R.color.full_white))
            }
            isClickable = isEnabled
        }
    }
}
