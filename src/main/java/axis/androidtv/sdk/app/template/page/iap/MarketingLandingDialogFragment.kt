/*
 * Presents a marketing landing dialog built from page entries and sends the viewer to subscribe,
 * sign in, restore a Google Play purchase or skip. newInstance stores a fixed page route and a TSN
 * Plus flag in the arguments. onViewCreated reads the flag and wires the buttons, and bindPage
 * fills images, text and button titles by matching each entry's template and custom fields. Each
 * button handler either opens another page or runs an Rx chain kept in disposables, which shows
 * progress while it runs and reports failures through DialogManager. Restore connects to billing,
 * queries purchases, and only with exactly one purchase restores it, auto signs in and posts an
 * application restart.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.databinding.FragmentMarketingLandingPageBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel
import axis.androidtv.sdk.app.template.page.signin.exception.AccountHasNoProfileException
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils

import bell.util.ConfigUtil

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class MarketingLandingDialogFragment : CustomPageDialogFragment() {

    companion object {

        /**
         * The same value is used as both the PageSummary path and the route path of the PageRoute
         * built in newInstance.
         */
        private const val EXTRA_MARKETING_LANDING_PATH = "/android_marketing_landing"
        private const val ARG_IS_TSN_PLUS = "isTSNPlus"

        @JvmStatic
        fun newInstance(isTsnPlus: Boolean): MarketingLandingDialogFragment {
            // Values go into the fragment arguments rather than fields, so they are read back
            // after the fragment is recreated: the route under "page_route", the flag under
            // ARG_IS_TSN_PLUS.
            return MarketingLandingDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page_route", PageRoute(PageSummary().apply {
                        path = EXTRA_MARKETING_LANDING_PATH
                    }, EXTRA_MARKETING_LANDING_PATH, null, null, null))
                    putBoolean(ARG_IS_TSN_PLUS, isTsnPlus)
                }
            }
        }
    }

    /**
     * These values are matched against the CUSTOM_TAG_LINE custom field of ED2 entries, and each
     * one picks the text view that gets the entry text. An entry with any other value sets no
     * text.
     */
    private val TAG_LINE_SUBTITLE = "subtitle"
    private val TAG_LINE_ACCOUNT_EXIST = "account_exist"
    private val TAG_LINE_DESCRIPTION_ONE = "description_one"
    private val TAG_LINE_PROMO_MESSAGE = "promo_message"
    private val TAG_LINE_PROMO_CONDITION = "promo_condition"

    /**
     * These values are matched against the MORE_LINK_URL custom field of ED5 entries, and each one
     * reveals a button. "/skip" and "/cancel" both reveal btnSkip.
     */
    private val LINK_URL_SUBSCRIBE_NOW = "/subscribe_now"
    private val LINK_URL_SIGN_IN = "/signin"
    private val LINK_URL_RESTORE = "/restore"
    private val LINK_URL_CANCEL = "/cancel"
    private val LINK_URL_SKIP = "/skip"

    @Inject
    protected lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var googleBillingViewModel: GoogleBillingViewModel

    @Inject
    lateinit var craveSubscriptionsHelper: CraveSubscriptionsHelper

    /**
     * The Named qualifier selects which SignInViewModel binding is injected. This instance
     * performs the auto sign-in after a restore, answers the profile and PIN checks, and clears
     * the session on a restore error.
     */
    @Inject
    @Named("CRAVE_IAP_SIGN_IN")
    lateinit var signInViewModel: SignInViewModel

    @Inject
    lateinit var umGoogleBillingViewModel: UmGoogleBillingViewModel

    /**
     * Stays false until onViewCreated reads the argument, and is then passed on to the sign-in
     * page.
     */
    private var isTsnPlus: Boolean = false

    /**
     * Set only between onCreateView and onDestroyView. Async callbacks use safe calls on it, so
     * they skip view updates once the view is gone.
     */
    private var binding: FragmentMarketingLandingPageBinding? = null

    override val layoutId: Int
        get() = R.layout.fragment_marketing_landing_page

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onViewCreated or any click handler reads the lateinit
        // fields. Reading them earlier would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketingLandingPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, the flag falls back to false.
        isTsnPlus = arguments?.getBoolean(ARG_IS_TSN_PLUS, false) ?: false

        binding?.apply {
            btnSubscribeNow.setOnClickListener { manageSubscribeActions() }
            btnSignIn.setOnClickListener { startSignIn() }
            btnRestore.setOnClickListener { restorePurchase() }
            btnSkip.setOnClickListener {
                // The skip is recorded in the session manager before the dialog closes.
                pageViewModel.sessionManager.setMarketingLandingPageHasBeenSkipped()
                dismiss()
            }
        }
    }

    /**
     * Entries are handled in page order. H9 supplies the background wallpaper, ED1 the logo, ED2
     * the text lines and ED5 the buttons, and entries with other templates are ignored. When two
     * entries target the same view, the later one wins.
     */
    override fun bindPage() {
        pageViewModel.page?.entries?.forEach { entry ->
            when {
                entry.template == PageEntryTemplate.H9.templateValue -> {
                    binding?.backgroundImage?.apply { loadImage(requireContext(), (entry.images["wallpaper"] as? String), this) }
                }

                entry.template == PageEntryTemplate.ED1.templateValue -> {
                    binding?.logo?.apply { loadImage(requireContext(), (entry.images["custom"] as? String), this) }
                }

                entry.template == PageEntryTemplate.ED2.templateValue -> {
                    binding?.apply {
                        when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey)) {
                            TAG_LINE_SUBTITLE -> txtSubtitle.setTextWithVisibility(entry.text)
                            TAG_LINE_ACCOUNT_EXIST -> txtAccountExist.text = entry.text
                            // Newlines are removed without putting a space in their place:
                            // "Watch\nnow" becomes "Watchnow".
                            TAG_LINE_DESCRIPTION_ONE -> txtTitleLine1.text = removeNewLineSymbol(entry.text)
                            TAG_LINE_PROMO_MESSAGE -> txtPromoMessage.text = removeNewLineSymbol(entry.text)
                            TAG_LINE_PROMO_CONDITION -> txtPromoCondition.text = entry.text
                        }
                    }
                }

                entry.template == PageEntryTemplate.ED5.templateValue -> {
                    binding?.apply {
                        when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.MORE_LINK_URL.propertyKey)) {
                            LINK_URL_SUBSCRIBE_NOW -> {
                                showWithTitle(btnSubscribeNow, entry.customFields)
                                // Initial focus depends on the build: Crave focuses subscribe and
                                // TSN focuses sign-in.
                                if (ConfigUtil.isCrave()) {
                                    btnSubscribeNow.requestFocus()
                                }
                            }
                            LINK_URL_SIGN_IN -> {
                                showWithTitle(btnSignIn, entry.customFields)
                                if (ConfigUtil.isTsn()) {
                                    btnSignIn.requestFocus()
                                }
                            }
                            LINK_URL_RESTORE -> {
                                // The restore button is revealed only when isAndroidTv is true.
                                // Otherwise it keeps the visibility set by the layout.
                                if (ConfigUtil.isAndroidTv()) {
                                    showWithTitle(btnRestore, entry.customFields)
                                }
                            }
                            LINK_URL_SKIP, LINK_URL_CANCEL -> {
                                showWithTitle(btnSkip, entry.customFields)

                            }

                            else -> AxisLogger.instance().d("invalid link url.")
                        }
                    }
                }
            }
        }
    }

    override fun getProgressBar(): ProgressBar? {
        return binding?.progressBar
    }

    private fun restorePurchase() {

        AxisLogger.instance().d("TAG_IAP", "restorePurchase")

        disposables.add(
            googleBillingViewModel.startConnection()
                .doOnSubscribe {
                    // The restore button stays unclickable until the chain terminates, so repeated
                    // presses do not start parallel restores.
                    binding?.btnRestore?.isClickable = false
                    showProgressBar()
                }
                .andThen(
                    Single.defer {
                        // defer postpones queryPurchases until the connection Completable has
                        // finished, instead of calling it while the chain is being built.
                        googleBillingViewModel.queryPurchases()
                    }
                )
                .flatMapCompletable { purchases ->
                    AxisLogger.instance().i("TAG_IAP", "Number or subscriptions is ${purchases.size}")
                    // Example outcomes: 0 purchases shows the restore error dialog, whose action
                    // opens sign-in. 1 purchase restores it, runs autoSignIn and then
                    // onRestoreCompleted. 2 or more purchases produce a plain Exception, which is
                    // not a GoogleBillingException and so reaches onRestoreError.
                    when {
                        purchases.size == 0 -> {
                            Completable.fromAction {
                                AxisLogger.instance().e("TAG_IAP", "Failed to restore a Crave account from Google play. Number of purchases is 0")
                                DialogManager.getInstance().showDialog(DialogType.IAP_RESTORE_ERROR) { startSignIn() }
                            }
                        }

                        purchases.size == 1 -> {
                            umGoogleBillingViewModel.restorePurchase(purchases.first(), getString(R.string.google_purchase_request_credentials)).andThen(signInViewModel.autoSignIn())
                                .doOnComplete {
                                    onRestoreCompleted()
                                }
                        }

                        else -> {
                            Completable.error(Exception("Number of subscriptions is more than 1"))
                        }
                    }
                }
                .doOnTerminate {
                    // doOnTerminate runs on completion or error but not on disposal, so this
                    // re-enable only happens when the chain actually ends.
                    binding?.btnRestore?.isClickable = true
                    hideProgressBar()
                }
                .doFinally {
                    // doFinally also runs on disposal, so the billing connection is closed on
                    // every exit path, including when the fragment disposes the chain.
                    googleBillingViewModel.closeConnection()
                }
                .subscribeWith(CommonSubscribers.Completables.listenToError { throwable ->
                    if (throwable is GoogleBillingException) {
                        DialogManager.getInstance().showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
                    } else {
                        onRestoreError(throwable)
                    }
                })
        )
    }

    private fun onSubscribe() {
        // The helper decides what a subscribe press should do. Scheduling is applied with RxUtils,
        // and progress is shown until the Single succeeds, fails or is disposed.
        disposables.add(
            craveSubscriptionsHelper.getAnonymousUserSubscribeAction()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doFinally {
                    hideProgressBar()
                }
                .subscribe({ action ->
                    when (action) {
                        AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW -> {
                            // The cast is safe: if the host is not a MainActivity, the IAP page is
                            // not opened, but the dialog is still dismissed.
                            val activity = requireActivity() as? MainActivity
                            if (activity != null) {
                                OpenPageUtils.openIapPage(activity)
                            }
                            dismiss()
                        }

                        AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR -> {
                            DialogManager.getInstance().showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                        }

                        AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR -> {
                            // Action values that block subscribing are logged as exceptions and
                            // shown as the generic error dialog. Only the double-billing case gets
                            // its own dialog.
                            logCommonError(Exception("Unable to subscribe - user is already authorised"))
                            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
                        }
                        else -> {
                            logCommonError(Exception("Unknown subscribe action: $action"))
                            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
                        }
                    }
                }, { throwable ->
                    logCommonError(throwable)
                    // A GoogleBillingException gets the billing dialog, and any other failure gets
                    // the generic error.
                    if (throwable is GoogleBillingException) {
                        DialogManager.getInstance().showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
                    } else {
                        DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
                    }
                })
        )
    }

    private fun onRestoreCompleted() {
        AxisLogger.instance().i("TAG_IAP", "Crave account has been restored from Google Play purchases info")

        // Profile selection at startup is skipped only when the account has a single profile and
        // its primary profile has no PIN. The restart is posted in every case.
        if (signInViewModel.isSingleProfileAvailable() && !signInViewModel.isPinAvailableForPrimaryProfile()) {
            signInViewModel.setSkipProfileSelectionAtStartup()
        }
        navigationViewModel.postRestartApplication()
    }

    private fun onRestoreError(throwable: Throwable) {
        logCommonError(throwable)
        // An account with no profile gets its own dialog, and every other error gets the generic
        // one. After the dialog is shown, the session is cleared either way.
        if (throwable is AccountHasNoProfileException) {
            DialogManager.getInstance().showDialog(DialogType.ACCOUNT_HAS_NO_PROFILE)
        } else {
            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
        }
        signInViewModel.clearSession()
    }

    private fun startSignIn() {
        // The sign-in page receives the landing page as its auth location and the TSN Plus flag.
        OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.MARKETING_LANDING_PAGE, isTsnPlus)
        if (!ConfigUtil.isTsn()) { // keep Marketing Landing Page open for TSN
            dismiss()
        }
    }

    private fun manageSubscribeActions() {
        // When IAP is unavailable, only an informational dialog is shown and the subscribe chain
        // never starts.
        if (!IapFeatureHelper.isIapAvailable()) {
            DialogManager.getInstance().showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER)
        } else {
            onSubscribe()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    private fun showWithTitle(textView: TextView, customFields: Any?) {
        textView.show()
        // The title may be null when the entry has no TITLE custom field, but the view is shown
        // regardless.
        textView.text = getTitleFromCustomFields(customFields)
    }

    private fun removeNewLineSymbol(text: String?): String {
        // A null text becomes an empty string, so the text view is cleared rather than left
        // unchanged.
        return text?.replace("\n", "") ?: ""
    }

    private fun getTitleFromCustomFields(customFields: Any?): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, PropertyKey.TITLE.propertyKey)
    }

    override fun dismissIfNewDialogIsShown(): Boolean {
        return false
    }
}
