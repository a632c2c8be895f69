/*
 * Runs a TV sign-in by short code. A device authorization code is fetched and shown both as text
 * and as a QR code for a language-specific activation URL. Timed ticks then ask for account tokens
 * until the code expires or an account comes back. A returned account goes through account merge
 * and a partner lookup, then to a brand-specific completion path. The shared `disposables`
 * container is cleared when a new code is requested, when the code expires and when a token
 * arrives, which stops all polling. The page language is kept in
 * `shortCodeSignInViewModel.shortCodePageLanguage` and is read by both the on-screen strings and
 * the QR URL.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.service.exception.MigrationException
import axis.android.sdk.service.model.ShortCode
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.adobeanalytics.model.ShortCodePairingEvent
import axis.androidtv.sdk.app.databinding.FragmentSignInQrBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.clearAccessibilityFocus
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate
import bell.util.ConfigUtil
import bell.util.getDeviceId
import bell.util.getDeviceName
import io.github.g0dkar.qrcode.ErrorCorrectionLevel
import io.github.g0dkar.qrcode.QRCode
import java.util.Locale
import javax.inject.Inject

/**
 * Sign-in page that shows one of three layouts: the code with its QR image, the expired-code
 * prompt or the success screen.
 */
class ShortCodeQrSignInFlowFragment : SignInFlowFragment(){
    companion object {

        val TAG = ShortCodeQrSignInFlowFragment::class.java.simpleName
        /**
         * Cell size handed to the QR renderer, so the bitmap's pixel size scales with it.
         */
        private const val QR_CELL_SIZE = 50

        fun newInstance(): ShortCodeQrSignInFlowFragment = ShortCodeQrSignInFlowFragment()
    }

    @Inject
    lateinit var configModel: ConfigModel

    @Inject
    lateinit var shortCodeSignInViewModel: ShortCodeSignInViewModel

    /**
     * Read from the activity's intent in onViewCreated and passed unchanged to mergeAccounts,
     * together with the next flag.
     */
    private var isChangingProvider: Boolean = false
    private var isRelinkingProvider: Boolean = false
    private val binding by FragmentViewBindingDelegate(FragmentSignInQrBinding::bind)

    override fun getLayoutId() = R.layout.fragment_sign_in_qr

    /**
     * On Crave, with the success screen visible and a single profile, Back finishes sign-in
     * instead of leaving. In every other case the session is cleared before navigating back.
     */
    override fun navigateBack() {
        if (ConfigUtil.isCrave() && binding.successLayout.root.visibility == View.VISIBLE && signInViewModel.isSingleProfileAvailable()) {
            completeSignIn()
        } else {
            signInViewModel.clearSession()
            signInNavigationViewModel.navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shortCodeSignInViewModel.appLanguage == AppLanguages.FRENCH_CA) {
            // changeLanguage() toggles the page language, so start from English to end up in French
            shortCodeSignInViewModel.shortCodePageLanguage = AppLanguages.ENGLISH_CA
            changeLanguage()
        }
        // Outside Fire TV the footer is made invisible, not gone, so it keeps its space; the
        // spoken footer text is likewise added only on Fire TV.
        if (!ConfigUtil.isFireTv()) {
            binding.codeLayout.bottomContainer.invisible()
        }
        // Both extras default to false when the activity was started without them.
        isChangingProvider = requireActivity().intent.getBooleanExtra("is_changing_provider",false)
        isRelinkingProvider = requireActivity().intent.getBooleanExtra("is_relinking_provider",false)
        requestAuthorizationCode()
        setupClickListeners()
    }

    override fun onDestroy() {
        // Tracks an aborted pairing whenever the fragment is destroyed without an authorized
        // account, including after the code expired.
        if (!signInViewModel.accountActions.isAuthorized()) {
            adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.ABORTED)
        }
        super.onDestroy()
    }

    private fun setupClickListeners() {
        // Hides the expired prompt before asking for a fresh code; showSignInCodeScreen then
        // brings the code layout back.
        binding.codeExpiredLayout.signInRequestNewCode.setOnClickListener {
            binding.codeExpiredLayout.root.hide()
            requestAuthorizationCode()
        }
        binding.successLayout.signInStartWatching.setOnClickListener {
            finishSignIn()
        }
        // Starts the new code request first, then flips the language. The QR URL is built when the
        // code is emitted, from the language field as it stands at that moment.
        binding.codeLayout.langBtn.setOnClickListener {
            requestAuthorizationCode()
            changeLanguage()
        }
    }

    /**
     * The `when` has no else branch, so AppLanguages has exactly these two values and each call
     * swaps one for the other. For example, ENGLISH_CA becomes FRENCH_CA and every text on the
     * code layout switches to its _fr resource.
     */
    private fun changeLanguage() {
        val language = shortCodeSignInViewModel.shortCodePageLanguage
        val result = when (language) {
            AppLanguages.ENGLISH_CA -> {
                AppLanguages.FRENCH_CA
            }
            AppLanguages.FRENCH_CA -> {
                AppLanguages.ENGLISH_CA
            }
        }
        shortCodeSignInViewModel.shortCodePageLanguage = result
       binding.codeLayout?.apply {
           if (result == AppLanguages.ENGLISH_CA) {
               langBtn.text = getString(R.string.sign_in_qr_lang)
               txtSignInTitle.text = getString(R.string.sign_in_qr_title)
               txtSignInBody1.text = getString(R.string.sign_in_qr_desc)
               txtOr.text = getString(R.string.sign_in_qr_or)
               webUrlAddressPrefix.text = getString(R.string.sign_in_qr_goto)
               webUrlAddress.text = getString(R.string.sign_in_qr_web_url)
               txtSignInBody2.text = getString(R.string.sign_in_qr_prompt)
               txtSignInBody4.text = getString(R.string.sign_in_qr_not_yes_subs)
               txtSignInBody5.text = getString(R.string.sign_in_qr_not_yes_subs_url)
           } else {
               langBtn.text = getString(R.string.sign_in_qr_lang_fr)
               txtSignInTitle.text = getString(R.string.sign_in_qr_title_fr)
               txtSignInBody1.text = getString(R.string.sign_in_qr_desc_fr)
               txtOr.text = getString(R.string.sign_in_qr_or_fr)
               webUrlAddressPrefix.text = getString(R.string.sign_in_qr_goto_fr)
               webUrlAddress.text = getString(R.string.sign_in_qr_web_url_fr)
               txtSignInBody2.text = getString(R.string.sign_in_qr_prompt_fr)
               txtSignInBody4.text = getString(R.string.sign_in_qr_not_yes_subs_fr)
               txtSignInBody5.text = getString(R.string.sign_in_qr_not_yes_subs_fr_url)
           }
       }
    }


    /**
     * A single profile completes straight away; otherwise the user must choose a profile first.
     */
    private fun finishSignIn() {
        if (signInViewModel.isSingleProfileAvailable()) {
            completeSignIn()
        } else {
            showProfileSelectionScreen()
        }
    }

    private fun requestAuthorizationCode() {
        // Clearing first disposes any earlier polling and in-flight token requests, so only one
        // code is ever being polled.
        disposables.clear()
        // The progress bar is shown on subscribe and hidden in doFinally. Errors go to
        // onThrowableError, and the subscriber itself ignores them. Each emitted code is
        // displayed, polled, announced and tracked as a pairing start.
        disposables.add(shortCodeSignInViewModel.getDeviceAuthorizationCode(getDeviceId(), getDeviceName(), "android_tv")
            .doOnSubscribe { showProgressBar() }
            .doOnError(::onThrowableError)
            .doOnNext {
                showSignInCodeScreen(it.code)
                startVerifyPolling(it)
                announceShortCodePage(it.code)
                adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.START)
            }.doFinally(::hideProgressBar)
            .subscribeWith(CommonSubscribers.Observables.doNothingOnError()))
    }

    private fun startVerifyPolling(deviceAuthorizationCode: ShortCode) {
        // The code's expiration bounds the range of polling ticks. Each tick fires a separate
        // token request, and when the range completes without a clear the code is treated as
        // expired.
        disposables.add(shortCodeSignInViewModel.getPollingIntervalRange(deviceAuthorizationCode.expiration.toLong())
            .doOnComplete(::onCodeExpired).subscribe {
                requestAccountTokenByCode(deviceAuthorizationCode)
            })
    }

    private fun requestAccountTokenByCode(deviceAuthorizationCode: ShortCode?) {
        // A code without an id makes this tick a no-op. Each tick adds its own request chain to
        // `disposables`.
        deviceAuthorizationCode?.id?.let {code->
            disposables.add(shortCodeSignInViewModel.getAccountTokenByCode(code)
                .flatMap {
                    shortCodeSignInViewModel.mergeAccounts(it.toMutableList(), isChangingProvider, isRelinkingProvider)
                }.flatMapSingle {
                    shortCodeSignInViewModel.getSubscriptionPartners()
                }.doOnNext {
                    // In the merge case a dialog reports the merge, and polling stops without
                    // calling autoSignIn. In the normal case, success is tracked, polling is
                    // cleared and autoSignIn continues the flow.
                    if (shortCodeSignInViewModel.isMergingAccounts) {
                        AxisLogger.instance().d("SIGN_IN", "Account merged successfully")
                        DialogManager.getInstance().showTSNSubscriptionHaveMergedDialog(null)
                        disposables.clear()
                    } else {
                        AxisLogger.instance().d("SIGN_IN", "Already signed in, stop verify polling")
                        adobeAnalyticsTracker.trackShortCodePairing(ShortCodePairingEvent.SUCCESS)
                        disposables.clear()
                        autoSignIn()
                    }
                }.doOnError (::onRequestTokenError)
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError()))
        }
    }

    /**
     * A migration error goes to OneAccountApiExceptionHandler, and an expiry error ends the code.
     * Any other error ends only this tick's request, so later ticks still poll.
     */
    private fun onRequestTokenError(error: Throwable) {
        if (error is MigrationException) {
            OneAccountApiExceptionHandler(error)
        } else if (shortCodeSignInViewModel.isExpired(error)) {
            onCodeExpired()
        }
    }

    private fun onCodeExpired() {
        // Stops the remaining ticks and token requests before the expired prompt is shown.
        disposables.clear()
        showRequestNewCodeScreen()
    }

    private fun showSignInCodeScreen(code: String) {
        // Hides the other two layouts, so a re-requested code replaces the expired or success
        // screen.
        gone(binding.codeExpiredLayout.root, binding.successLayout.root)
        binding.codeLayout?.let { it.root.show() }
        binding.codeLayout?.signInCodeText?.text = code
        // The QR payload is the activation URL with the code appended directly. For a URL U and
        // code ABCD the payload is "UABCD". Level H is the highest QR error-correction level, and
        // nativeImage is cast to an Android Bitmap.
        val bitmap = QRCode("${this.getActivationUrl(shortCodeSignInViewModel.shortCodePageLanguage)}$code", ErrorCorrectionLevel.H)
            .render(QR_CELL_SIZE)
            .nativeImage() as Bitmap
        binding.codeLayout?.qrCodeView?.setImageBitmap(bitmap)
        // Focus lands on the language button, which is also the view that carries the
        // accessibility announcement.
        binding.codeLayout?.langBtn?.requestFocus()
    }

    /**
     * Any language other than FRENCH_CA falls back to the English activation URL.
     */
    private fun getActivationUrl(language: AppLanguages): String {
        val result = when (language) {
            AppLanguages.FRENCH_CA -> {
                R.string.sign_in_qrcode_url_fr
            }
            else -> {
                R.string.sign_in_qrcode_url
            }
        }
        return getString(result)
    }

    private fun showRequestNewCodeScreen() {
        gone(binding.codeLayout.root, binding.successLayout.root)
        binding.codeExpiredLayout.root.show()
        binding.codeExpiredLayout.signInRequestNewCode.requestFocus()
    }

    private fun showSignInSuccessScreen() {
        gone(binding.codeLayout.root, binding.codeExpiredLayout.root)
        binding.successLayout.root.show()
        binding.successLayout.signInStartWatching.requestFocus()
    }

    /**
     * Brand routing is checked in order: Crave first, then CTV or Noovo, and everything else takes
     * the TSN path.
     */
    override fun onAutoSignIn() {
        if (ConfigUtil.isCrave()) {
            onCraveAccountAuthorized()
        } else if (ConfigUtil.isCtv() || ConfigUtil.isNoovo()) {
            onCtvAccountAuthorized()
        } else{
            onTsnAccountAuthorised()
        }
    }

    /**
     * The TSN path marks the user authorized and completes without any profile or PIN step.
     */
    private fun onTsnAccountAuthorised() {
        AxisLogger.instance().i("SIGN_IN", "onTsnAccountAuthorised")
        onUserAuthorized()
        completeSignIn()
    }

    private fun onCraveAccountAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCraveAccountAuthorized")

        // The PIN screen appears only when there is a single profile and its primary profile has a
        // PIN. The lambda resumes the flow after the PIN step.
        if (signInViewModel.isSingleProfileAvailable() && signInViewModel.isPinAvailableForPrimaryProfile()) {
            showPinScreenForSingleProfile { onCraveProfileAuthorized() }
        } else {
            onCraveProfileAuthorized()
        }
    }

    private fun onCraveProfileAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCraveProfileAuthorized")
        onUserAuthorized()
        finishSignIn()
    }

    private fun onCtvAccountAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCtvAccountAuthorized")
        // The code layout is hidden before a profile selection or PIN screen is shown over this
        // page.
        binding.codeLayout.root.hide()

        if (signInViewModel.areMultipleProfilesAvailable()) {
            showProfileSelectionScreen()
        } else {
            if (signInViewModel.isPinAvailableForPrimaryProfile()) {
                showPinScreenForSingleProfile { onCtvProfileAuthorized() }
            } else {
                onCtvProfileAuthorized()
            }
        }
    }

    private fun onCtvProfileAuthorized() {
        AxisLogger.instance().i("SIGN_IN", "onCtvProfileAuthorized")
        onUserAuthorized()
        completeSignIn()
    }

    /**
     * The call with a context argument resolves to the imported top-level function, not to this
     * zero-argument member, so it does not recurse.
     */
    private fun getDeviceId() = getDeviceId(fragmentContext)
    private fun getDeviceName() = getDeviceName(fragmentContext)

    private fun onAnonymousIapSubscribe(v: View) {
        disposables.add(
            shortCodeSignInViewModel.getAnonymousUserSubscribeAction()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe {
                    v.isClickable = false
                    showProgressBar()
                }.doFinally {
                    v.isClickable = true
                    hideProgressBar()
                }
                .subscribe(
                    {
                        when (it) {
                            AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW -> {
                                OpenPageUtils.openIapPage(
                                    requireActivity(),
                                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS,
                                    IAPFlowStartLocation.ACCOUNT_PAGE
                                )
                            }
                            AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR -> {
                                DialogManager.getInstance().showDialog(
                                    DialogType.IAP_DOUBLE_BILLING_ERROR
                                )
                            }
                            AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR -> {
                                val error = Exception("Unable to subscribe - user is already authorised")
                                logCommonError(error)
                                showSubscribeError(error)
                            }
                            else -> {
                                val error = Exception("Unknown subscribe action: $it")
                                logCommonError(error)
                                showSubscribeError(error)
                            }
                        }
                    },
                    {
                        logCommonError(it)
                        showSubscribeError(it)
                    }
                )
        )
    }

    private fun showSubscribeError(error: Throwable) {
        if (error is GoogleBillingException) {
            DialogManager.getInstance().showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
        } else {
            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
        }
    }

    private fun announceShortCodePage(code: String): Boolean {
        // Focus is cleared from the language button before its new announcement text is applied.
        val btnView = binding.codeLayout.langBtn
        clearAccessibilityFocus(btnView)
        val announcementText = getShortCodeAnnouncementText(code)
        val isAnnouncementForTv = ConfigUtil.isFireTv()
        // On Fire TV the text is spoken once right away; elsewhere it becomes the button's
        // accessibility text through the delegate. The return value reports which branch ran.
        if (isAnnouncementForTv) {
            btnView.announceForAccessibility(announcementText)
        }
        if (!isAnnouncementForTv) {
            setAccessibilityTextDelegate(btnView, announcementText, true)
        }
        return isAnnouncementForTv
    }

    private fun getShortCodeAnnouncementText(signInCode: String): String {
     // Joins the on-screen texts in reading order, separating them with a comma, a newline and
     // spaces. The code is passed through getCodeForAnnouncement, and "or" is lowercased with
     // Locale.ROOT. The footer, empty outside Fire TV, is followed by no comma. For example, when
     // the footer is empty the code part is followed directly by a newline and the button label.
     return binding.codeLayout.run {
         StringBuilder()
             .append(txtSignInTitle.text)
             .append(",\n            ")
             .append(txtSignInBody1.text)
             .append(",\n            ")
             .append(txtOr.text.toString().lowercase(Locale.ROOT))
             .append(",\n            ")
             .append(webUrlAddressPrefix.text)
             .append(",\n            ")
             .append(webUrlAddress.text)
             .append(",\n            ")
             .append(txtSignInBody2.text)
             .append(",\n            ")
             .append(shortCodeSignInViewModel.getCodeForAnnouncement(signInCode))
             .append(",\n            ")
             .append(getFooterAnnouncement()?:"")
             .append("\n            ")
             .append(langBtn.text)
             .append(",\n            ")
             .append(getString(R.string.button_name))
             .toString()
     }
    }

    /**
     * Returns a text only on Fire TV, the one platform where onViewCreated leaves the footer
     * container visible, so the footer is spoken only when it is shown.
     */
    private fun getFooterAnnouncement(): String? {
        return if (ConfigUtil.isFireTv()) {
                "${binding.codeLayout?.txtSignInBody4?.text}, ${binding.codeLayout?.txtSignInBody5?.text}"
            } else null
    }

}
