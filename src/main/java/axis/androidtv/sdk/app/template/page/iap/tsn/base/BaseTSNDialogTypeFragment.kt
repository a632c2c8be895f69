/*
 * Backs a dialog that serves as a sign-in and subscribe landing page. It inflates one view
 * binding, wires the subscribe, sign-in and skip buttons, and gives subclasses helpers that read
 * custom fields from page entries and bind tag-line text. The subscribe and manage-subscription
 * actions each run an Rx Single from the subscriptions helper and show the progress bar while it
 * runs. Each then branches on the first element of the returned pair to start an IAP flow,
 * delegate to the helper or show a dialog. The binding is only valid between onCreateView and
 * onDestroyView, and every subscription goes into the inherited disposables container.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.base

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.databinding.FragmentTsnSignInSubscribePageBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import javax.inject.Inject

abstract class BaseTSNDialogTypeFragment : CustomPageDialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so getProgressBar returns null at those
     * times.
     */
    protected var binding: FragmentTsnSignInSubscribePageBinding? = null

    @Inject
    protected lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var tsnSubscriptionsHelper: TSNSubscriptionsHelper

    @Inject
    lateinit var tsnAccountHelper: TSNAccountHelper

    @Inject
    lateinit var googleBillingViewModel: GoogleBillingViewModel

    /**
     * bindCustomFieldText matches the TAG_LINE values against an entry's CUSTOM_TAG_LINE custom
     * field to decide which text view the entry fills.
     */
    companion object {
        const val TAG_LINE_DESCRIPTION = "description"
        const val TAG_LINE_PRICE = "price"
        const val TAG_LINE_PRICE_TEXT_1 = "price_text_1"
        const val TAG_LINE_PRICE_TEXT_2 = "price_text_2"
        const val TITLE_BACKGROUND = "Background"
        const val TITLE_LOGO = "Logo"

        const val LINK_URL_SUBSCRIBE = "/subscribe"
        const val LINK_URL_SKIP = "/skip"
        const val LINK_URL_CANCEL = "/cancel"
        const val LINK_URL_SIGN_IN = "/signin"
    }

    override val layoutId: Int
        get() = R.layout.fragment_tsn_sign_in_subscribe_page

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the root to the fragment machinery,
        // not to this inflate call.
        binding = FragmentTsnSignInSubscribePageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnSubscribeNow.setOnClickListener { onSubscribe() }
            btnSignIn.setOnClickListener { startSignIn() }
            btnSkip.setOnClickListener {
                // The skip is recorded in the session manager before the dialog closes.
                pageViewModel.getSessionManager().setMarketingLandingPageHasBeenSkipped()
                dismiss()
            }
        }
    }

    internal fun onSubscribe() {
        // Adding the subscription to disposables ties it to the container's lifetime. doFinally
        // hides the progress bar on success, on error or on disposal.
        disposables.add(
            tsnSubscriptionsHelper.subscribeButtonAction
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe { showProgressBar() }
                .doFinally { hideProgressBar() }
                .subscribe(
                    { pair ->
                        when (pair.first) {
                            // These two actions start the anonymous IAP flow. Where IAP is
                            // unavailable, handleSubscribeNow shows the DTC dialog instead.
                            ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT,
                            ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG,
                            -> {
                                handleSubscribeNow(
                                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS,
                                    DialogType.DTC_PLAY_WITHOUT_SUBSCRIBE_MENTIONING
                                )
                            }
                            // These three actions use the registered-user flow. Where IAP is
                            // unavailable, the BDU dialog is shown.
                            ManageSubscriptionAction.START_IAP_PURCHASE_FLOW,
                            ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP,
                            ManageSubscriptionAction.GP_EXPIRED,
                            -> {
                                handleSubscribeNow(
                                    IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE,
                                    DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING
                                )
                            }
                            ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR -> {
                                showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                            }
                            ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR -> {
                                showDialog(DialogType.TSN_IAP_GRACE_PERIOD_ERROR)
                            }
                            else -> {
                                // Any other action is only logged, so the user sees no feedback
                                // beyond the progress bar disappearing.
                                AxisLogger.instance().d("handleTSNSubscribeAction unknown action $pair")
                            }
                        }
                    }, { throwable ->
                        logCommonError(throwable)
                        // Billing failures get a billing-specific dialog; every other error gets
                        // the generic one.
                        if (throwable is GoogleBillingException) {
                            showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
                        } else {
                            showDialog(DialogType.ERROR_OCCURRED)
                        }
                    }
                )
        )
    }

    /**
     * IapFeatureHelper decides the branch: the purchase flow is started only when IAP is
     * available, otherwise bduMessage is shown.
     */
    private fun handleSubscribeNow(iapFlowType: IAPFlowType, bduMessage: DialogType) {
        if (IapFeatureHelper.isIapAvailable()) {
            tsnSubscriptionsHelper.startIapFlow(iapFlowType)
        } else {
            showDialog(bduMessage)
        }
    }

    private fun showDialog(message: DialogType) =
        DialogManager.getInstance().showDialog(message)

    /**
     * Makes the view visible, then sets its text to the entry's TITLE custom field.
     */
    protected fun TextView.showWithTitle(customFields: Any) {
        this.show()
        this.text = getTitleFromCustomFields(customFields)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun dismissIfNewDialogIsShown(): Boolean = false

    override fun getProgressBar(): ProgressBar? = binding?.progressBar

    private fun getTitleFromCustomFields(customFields: Any): String =
        CustomFieldsUtils.getCustomFieldStringValue(customFields, PropertyKey.TITLE.propertyKey)

    protected fun startSignIn() {
        // The account type from the token is compared exactly with "bdu", so another casing takes
        // the else branch. The two boolean arguments are swapped between the branches.
        if (tsnAccountHelper.getAccountTypeFromToken() == "bdu") {
            OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.NONE, true, false)
        } else {
            // any account type other than BDU
            OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.NONE, false, true)
        }
    }

    /**
     * The clicked view is made unclickable while the request runs and becomes clickable again in
     * doFinally. This stops repeated taps from starting parallel requests.
     */
    internal fun onIapManageAccountSubscriptions(v: View) {
        disposables.add(
            tsnSubscriptionsHelper.getIapSubscriptionDetails()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe {
                    v.setClickable(false)
                    showProgressBar()
                }
                .doFinally {
                    v.setClickable(true)
                    hideProgressBar()
                }
                .subscribe(
                    { action ->
                        when (action.first) {
                            // Only these two actions pass an explicit registered-user flow type.
                            // The other handled actions rely on the helper's default.
                            ManageSubscriptionAction.START_IAP_PURCHASE_FLOW,
                            ManageSubscriptionAction.GP_EXPIRED,
                            -> {
                                tsnSubscriptionsHelper.manageUserSubscriptions(
                                    action.first,
                                    action.second,
                                    flowType = IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE
                                )
                            }
                            ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT,
                            ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT,
                            ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR,
                            ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR,
                            ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG,
                            ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP,
                            -> {
                                // These actions are forwarded unchanged. Actions not listed fall
                                // into the empty else branch and do nothing.
                                tsnSubscriptionsHelper.manageUserSubscriptions(
                                    action.first,
                                    action.second
                                )
                            }
                            else -> {
                            }
                        }
                    },
                    {
                        // Here errors are only logged, with no dialog, unlike in onSubscribe.
                        logCommonError(it)
                    }
                )
        )
    }

    /**
     * Returns the entry's MORE_LINK_URL custom field, which may be null when it is not set.
     */
    protected fun getCustomFieldButton(customFields: Any): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(
            customFields,
            PropertyKey.MORE_LINK_URL.propertyKey
        )
    }

    /**
     * Returns the CUSTOM_TAG_LINE custom field, which bindCustomFieldText compares with the
     * TAG_LINE constants.
     */
    protected fun getCustomFieldText(customFields: Any): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(
            customFields,
            PropertyKey.CUSTOM_TAG_LINE.propertyKey
        )
    }

    /**
     * Forwards to the inherited loadImage with the fragment context; the image type comes first
     * there.
     */
    protected fun loadImage(backgroundImage: ImageView, imageType: String?) {
        loadImage(fragmentContext, imageType, backgroundImage)
    }

    /**
     * Bind custom field text
     */
    protected open fun PageEntry.bindCustomFieldText() {
        // The non-null assertion throws if this runs while no view exists.
        val binding = binding!!
        // A null or unrecognised tag line matches no branch, so nothing is bound.
        when (getCustomFieldText(customFields)) {
            TAG_LINE_DESCRIPTION -> {
                binding.txtDescription.setTextWithVisibility(text)
            }
            TAG_LINE_PRICE_TEXT_1 -> {
                binding.txtPrice1.setTextWithVisibility(text)
            }
            // Both price tags append bold text to whatever txtPrice1 already holds instead of
            // replacing it. Entry order therefore matters: "From " set by a price_text_1 entry
            // followed by a price entry of "9.99" shows "From 9.99" with only "9.99" in bold.
            TAG_LINE_PRICE_TEXT_2, TAG_LINE_PRICE -> {
                binding.txtPrice1.text = binding.txtPrice1.boldText(text)
            }
        }
    }

    /**
     * MAke text of the TextView partially in the bold format.
     */
    private fun TextView.boldText(text: String): SpannableStringBuilder {
        // Starts from a copy of the view's current text, so earlier content, including any spans
        // it has, is kept.
        return SpannableStringBuilder().append(this.text)
            .apply {
                val bold = StyleSpan(Typeface.BOLD)
                // Captures the end of the existing text as the bold start. For example, with "From
                // " (5 characters) then "9.99" appended, the span covers offsets 5 to 9.
                val length = length
                append(text)
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start is bolded and text
                // inserted at its end is not.
                setSpan(bold, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }
}
