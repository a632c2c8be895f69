/*
 * Shows the account page, choosing one of three content layouts by whether the account is
 * authorized and whether in-app purchase is available, then wiring its sign-in, subscribe and
 * manage-account buttons. onViewCreated binds the content view to the matching binding class and
 * keeps it in contentViewBinding until onDestroyView clears it, and the setup methods cast that
 * field back to the class they expect. In the IAP case, a button click asks
 * CraveSubscriptionsHelper for an action through an Rx Single, blocks the clicked view and shows
 * the progress bar while it runs, then maps the result to a purchase flow, a dialog or the
 * manage-account text. Failures are logged and passed to showSubscribeError, which picks the
 * dialog by exception type.
 */
package axis.androidtv.sdk.app.template.page.account.ui.crave

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.databinding.CraveIapLayoutAccountFragmentContentAnonymousBinding
import axis.androidtv.sdk.app.databinding.CraveLayoutAccountFragmentContentBinding
import axis.androidtv.sdk.app.databinding.FragmentAccountBinding
import axis.androidtv.sdk.app.databinding.LayoutAccountFragmentContentAnonymousBinding
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.isBduUser
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import javax.inject.Inject

class CraveAccountFragment : BaseAccountFragment() {

    /**
     * Read for the authorization, subscription, master-profile and BDU checks that decide which
     * buttons and messages appear.
     */
    @Inject
    protected lateinit var accountModel: AccountModel

    @Inject
    protected lateinit var craveSubscriptionsHelper: CraveSubscriptionsHelper

    /**
     * Root binding of the page; its contentLayout is the view that onViewCreated binds to one of
     * the three content binding classes.
     */
    val binding: FragmentAccountBinding by FragmentViewBindingDelegate(FragmentAccountBinding::bind)

    /**
     * Null before onViewCreated and after onDestroyView; otherwise its runtime class matches the
     * branch taken in onViewCreated.
     */
    private var contentViewBinding: ViewBinding? = null

    /**
     * Must stay in step with the anonymous branch in onViewCreated, because binding a class to a
     * layout that lacks its views makes bind throw.
     */
    override fun getAnonymousLayout(): Int {
        return if (IapFeatureHelper.isIapAvailable()) {
            R.layout.crave_iap_layout_account_fragment_content_anonymous
        } else {
            R.layout.layout_account_fragment_content_anonymous
        }
    }

    override fun getAuthorizedLayout(): Int {
        return R.layout.crave_layout_account_fragment_content_authorized
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Authorized pages use the Crave content binding whether or not IAP is available; only
        // anonymous pages split on IAP availability.
        contentViewBinding = if (pageViewModel.isAccountAuthorised()) {
            CraveLayoutAccountFragmentContentBinding.bind(binding.contentLayout)
        } else {
            if (IapFeatureHelper.isIapAvailable()) {
                CraveIapLayoutAccountFragmentContentAnonymousBinding.bind(binding.contentLayout)
            } else {
                LayoutAccountFragmentContentAnonymousBinding.bind(binding.contentLayout)
            }
        }

        // Runs after contentViewBinding is set, because both setup methods cast it.
        if (IapFeatureHelper.isIapAvailable()) {
            setupIapViews()
        } else {
            setupNonIapViews()
        }
        setupAccessibility()
    }

    private fun setupAccessibility() {
        // The as? cast gives null for either anonymous binding, so the block below runs only on
        // the authorized layout.
        val craveAccountContentBinding = (contentViewBinding as? CraveLayoutAccountFragmentContentBinding)
        craveAccountContentBinding?.focusBaitRight2?.let {
            // Without a screen reader the view is hidden; with one it is shown and focusable, and
            // its delegate returns false for every accessibility action, so activating it does
            // nothing.
            if (!isScreenReaderOn(requireContext())) {
                it.hide()
            } else {
                it.show()
                it.isFocusable = true
                it.accessibilityDelegate =
                    object : View.AccessibilityDelegate() {
                        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                            return false
                        }
                    }
            }
        }
    }

    override fun initializeSubscriptionsAndChannels() {
        //do nothing
    }

    private fun setupNonIapViews() {
        // The binding was chosen with pageViewModel.isAccountAuthorised(), but this branch uses
        // accountModel.isAccountAuthorized(); the hard cast expects both to agree.
        if (accountModel.isAccountAuthorized()) {
            val craveContentBinding = contentViewBinding as CraveLayoutAccountFragmentContentBinding
            craveContentBinding.manageAccountText.apply {
                // Reads "manage account" when the account has subscriptions, otherwise
                // "subscribe".
                text = getManageAccountButtonTitle()

                setOnClickListener {
                    // The subscription check comes first, so a BDU user with no subscriptions
                    // still gets the subscription-required message; only subscribed users are
                    // split into BDU and DTC text.
                    showManageAccountLayout(
                        when {
                            !accountModel.hasSubscriptions() -> {
                                R.string.txt_dlg_message_subscription_is_required
                            }
                            isBduUser(accountModel.getAccount()) -> {
                                R.string.txt_manage_account_content_bdu_user
                            }
                            else -> {
                                R.string.txt_manage_account_content_dtc_user
                            }
                        }
                    )

                }
            }
        } else {
            // The as? cast and the this? calls make every step here do nothing if the content is
            // not the plain anonymous binding.
            with(contentViewBinding as? LayoutAccountFragmentContentAnonymousBinding) {
                if (!IapFeatureHelper.isIapAvailable()) {
                    this?.subscribeText?.visibility = View.GONE
                }
                this?.signInText?.setOnClickListener {
                    openSignInPage()
                }
                // Shows the dialog for signing in without a subscription, not a purchase flow.
                this?.subscribeText?.setOnClickListener {
                    DialogManager.getInstance().showDialog(DialogType.CRAVE_AFTER_SIGN_IN_WITHOUT_SUBSCRIBE_MENTIONING)
                }
            }
        }
    }

    private fun setupIapViews() {
        if (accountModel.isAccountAuthorized()) {
            val craveContentBinding = contentViewBinding as CraveLayoutAccountFragmentContentBinding
            craveContentBinding.manageAccountText.apply {
                // Non-master profiles that already have a subscription get no manage account button
                if (!accountModel.isMasterProfile() && accountModel.hasSubscriptions()) {
                    hide()
                    craveContentBinding.manageAccountSpace.hide()
                }
                // Text and listener are set even when the button was hidden above.
                text = getManageAccountButtonTitle()
                setOnClickListener { onIapManageAccountSubscriptions(this) }
            }
        } else {
            // Expects the anonymous IAP binding, which onViewCreated picks for unauthorized
            // accounts when IAP is available.
            val craveContentBinding = contentViewBinding as CraveIapLayoutAccountFragmentContentAnonymousBinding
            with(craveContentBinding) {
                btnSignIn.setOnClickListener {
                    openSignInPage()
                }
                btnSubscribe.setOnClickListener { onAnonymousIapSubscribe(it) }
            }
        }
    }

    /**
     * Asks the helper what an anonymous subscribe should do and acts on the answer; the Single
     * runs on the schedulers set by RxUtils.Singles.setSchedulers().
     */
    private fun onAnonymousIapSubscribe(v: View) {
        with(disposables) {
            add(
                craveSubscriptionsHelper
                    .getAnonymousUserSubscribeAction()
                    .compose(RxUtils.Singles.setSchedulers())
                    .doOnSubscribe {
                        // Blocking clicks while the request runs stops a second tap from starting
                        // another request; doFinally restores the view after success, error or
                        // disposal.
                        v.isClickable = false
                        showProgressBar()
                    }.doFinally {
                        v.isClickable = true
                        hideProgressBar()
                    }.subscribe(
                        { action ->
                            when (action) {
                                AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW -> {
                                    val activity = requireActivity()
                                    // The purchase flow starts only when the host is MainActivity;
                                    // under any other activity the tap ends with no visible
                                    // result.
                                    if (activity is MainActivity) {
                                        startIapFlow(IAPFlowType.IAP_FLOW_FOR_ANONYMOUS)
                                    }
                                }
                                AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR -> {
                                    DialogManager.getInstance().showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                                }
                                AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR -> {
                                    // Handled here as the error consumer below would: logged,
                                    // then the error dialog.
                                    val error = Exception("Unable to subscribe - user is already authorised")
                                    // Same handling as the error consumer below: logged, then the
                                    // error dialog.
                                    logCommonError(error)
                                    showSubscribeError(error)
                                }
                                else -> {
                                    // Any other action is treated as an error naming that action,
                                    // shown through the generic error dialog.
                                    val error = Exception("Unknown subscribe action: $action")
                                    logCommonError(error)
                                    showSubscribeError(error)
                                }
                            }
                        },
                        { e ->
                            logCommonError(e)
                            showSubscribeError(e)
                        }
                    )
            )
        }
    }

    /**
     * The helper returns a pair: first is the action to take, second is passed to the upgrade,
     * downgrade and DTC manage-profile flows.
     */
    private fun onIapManageAccountSubscriptions(v: View) {
        with(disposables) {
            add(
                craveSubscriptionsHelper
                    .getIapManageSubscriptionAction()
                    .compose(RxUtils.Singles.setSchedulers())
                    .doOnSubscribe {
                        v.isClickable = false
                        showProgressBar()
                    }.doFinally {
                        v.isClickable = true
                        hideProgressBar()

                    }.subscribe(
                        {
                            val action = it.first

                            when (action) {
                                ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT -> {
                                    // For a DTC user, the hideAdsOnCraveAndAnnualIAP flag decides
                                    // between the manage-account text and the manage-profile IAP
                                    // flow.
                                    if (IapFeatureHelper.hideAdsOnCraveAndAnnualIAP()) {
                                        showManageAccountLayout(R.string.txt_manage_account_content_dtc_user)
                                    } else {
                                        startIapFlow(it.second, IAPFlowType.IAP_FLOW_FOR_MANAGE_PROFILE)
                                    }
                                }
                                ManageSubscriptionAction.START_IAP_UPGRADE_FLOW -> {
                                    startIapFlow(it.second, IAPFlowType.IAP_FLOW_FOR_UPGRADE)
                                }
                                ManageSubscriptionAction.START_IAP_DOWNGRADE_FLOW -> {
                                    startIapFlow(it.second, IAPFlowType.IAP_FLOW_FOR_DOWNGRADE)
                                }
                                // A first purchase and a cancelled or expired Google Play
                                // subscription all restart the purchase flow for a registered
                                // user, without the pair's second value.
                                ManageSubscriptionAction.START_IAP_PURCHASE_FLOW,
                                ManageSubscriptionAction.GP_CANCELLED,
                                ManageSubscriptionAction.GP_EXPIRED -> {
                                    startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                                }
                                ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT -> {
                                    showManageAccountLayout(R.string.txt_manage_account_content_bdu_user)
                                }
                                ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR -> {
                                    DialogManager.getInstance().showDialog(DialogType.CRAVE_IAP_GRACE_PERIOD_ERROR)
                                }
                                ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR -> {
                                    DialogManager.getInstance().showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                                }
                                // Subscriptions bought outside Google Play cannot be managed here,
                                // so the DTC manage-account text is shown.
                                ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP -> {
                                    showManageAccountLayout(R.string.txt_manage_account_content_dtc_user)
                                }
                                else -> { /* NOP */
                                }
                            }
                        },
                        { e ->
                            logCommonError(e)
                            showSubscribeError(e)
                        }
                    )
            )
        }
    }

    private fun getManageAccountButtonTitle(): String {
        // For example, an account whose hasSubscriptions() is false shows crave_txt_subscribe.
        return getFragmentContext().getString(if (accountModel.hasSubscriptions()) R.string.crave_txt_manage_account else R.string.crave_txt_subscribe)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The account page event is sent on every attach, before any view exists.
        analyticsViewModel.analyticsBrowseEventsTracker.trackAccountPage()
    }

    /**
     * Supplies binding.pbPageLoad as the page's progress bar.
     */
    override fun getProgressBar(): ProgressBar = binding.pbPageLoad

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the base teardown keeps the fragment from holding the content binding,
        // and its views, past the view's lifetime.
        contentViewBinding = null
    }

    override fun showSubscribeError(error: Throwable) {
        // A GoogleBillingException gets the billing-specific dialog; any other error gets the
        // generic error dialog.
        if (error is GoogleBillingException) {
            DialogManager.getInstance().showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
        } else {
            DialogManager.getInstance().showDialog(DialogType.ERROR_OCCURRED)
        }
    }
}
