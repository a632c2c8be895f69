/*
 * Drives the account page on a TV app: for an authorized user it fetches the account type
 * asynchronously, stores it, and shows, hides and focus-links the subscribe, TSN+ subscribe and
 * manage-account buttons to match that type and the user's subscription list. Click handlers then
 * read the stored account type, the authorization flag and the subscription list to pick a
 * merged-account dialog, a sign-and-subscribe page, an error dialog, or an Rx request whose result
 * starts an in-app purchase flow or manages an existing subscription. The stored account type
 * stays null until that fetch succeeds, so the merged and expired checks evaluate false before
 * then. Every Rx subscription here is added to disposables and hides the progress bar when it
 * ends.
 */
package axis.androidtv.sdk.app.template.page.account.ui.tsn

import android.view.View
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.tsn.model.AccountType
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import bell.util.ConfigUtil
import javax.inject.Inject

class TsnAccountFragment : BaseAccountFragment() {
    @Inject
    internal lateinit var tsnAccountHelper: TSNAccountHelper

    @Inject
    protected lateinit var tsnSubscriptionsHelper: TSNSubscriptionsHelper

    /**
     * Written only by the success callback in bindPageAuthorized; null means the type has not
     * loaded or its load failed.
     */
    private var accountType: AccountType? = null

    /**
     * Overridden to write a debug log line and nothing else.
     */
    override fun initializeSubscriptionsAndChannels() {
        AxisLogger.instance().d("TsnAccountFragment", "--- initializeSubscriptionsAndChannels")
    }

    override fun bindPageAuthorized() {
        super.bindPageAuthorized()
        // The sign-in prompt and its spacer are hidden because the user is already signed in.
        gone(txtSignIn, spaceSignIn)
        // The progress bar is shown on subscribe and hidden by doOnTerminate after either success
        // or error.
        disposables.add(
            tsnAccountHelper
                .getAccountTypeInfo()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe { showProgressBar() }
                .doOnTerminate { hideProgressBar() }
                .subscribe(
                    {
                        accountType = it
                        // Adds the runtime class name of the account type to the debug text, for
                        // example "BDU"; simpleName is nullable, hence the let.
                        it::class.simpleName?.let { simpleName -> addToDebugText(simpleName) }
                        // Three DTC variants share one handler and two merged DTC variants share
                        // another.
                        when (it) {
                            is AccountType.DTC, is AccountType.DTCWithTsnSubscription, is AccountType.DTCWithTsnPlusSubscription ->
                                manageDtcAccount()

                            is AccountType.BDU ->
                                manageBduAccount()

                            is AccountType.MergedWithNoSubscription ->
                                manageMergedAccountWithOutSubscription()

                            is AccountType.MergedWithDtcSubscription, is AccountType.MergedWithDtcTsnPlusSubscription ->
                                manageMergedAccountWithDtcSubscription()

                            is AccountType.MergedWithBduSubscription ->
                                manageMergedAccountWithBDUSubscription()

                            is AccountType.MergedWithDtcAndBduSubscription ->
                                manageMergedAccountWithBduAndDtcSubscription()
                        }
                    },
                    {
                        // On failure accountType keeps its previous value, so the buttons keep the
                        // state set by super.bindPageAuthorized.
                        logCommonError(it)
                        showSubscribeError(it)
                    }
                )
        )
    }

    override fun bindPageUnauthorized() {
        super.bindPageUnauthorized()
        // Anonymous users are offered sign-in and subscribe.
        visible(txtSignIn, spaceSignIn, txtSubscribe)
    }

    private fun manageDtcAccount() {
        // DTC and BDU handling decides from the subscription list, not the account type; a null
        // list and an empty list both count as no subscriptions.
        if (accountInteractor.getUserSubscriptionsAsList().isNullOrEmpty()) {
            txtSubscribe.visible()
            addToDebugText("no subscriptions")
        } else {
            gone(spaceSubscribe, txtSubscribe)
            // Manage account and support point at each other for D-pad focus, so left/right
            // navigation skips the hidden subscribe button.
            txtManageAccount?.also {
                it.visible()
                it.nextFocusRightId = R.id.support_text
            }
            txtSupport?.nextFocusLeftId = R.id.manage_account_text
            addToDebugText("with ${tsnAccountHelper.getSubscriptionsTypes().joinToString(",") { tsnSubscription -> "$tsnSubscription" }} subscriptions")
        }
    }

    private fun manageBduAccount() {
        if (accountInteractor.getUserSubscriptionsAsList().isNullOrEmpty()) {
            txtSubscribe.visible()
            addToDebugText("no subscriptions")
        } else {
            gone(spaceSubscribe, txtSubscribe, txtManageAccount)
            // The TSN+ button appears only when hideTsnOneAccount is false; otherwise support's
            // left focus is left as it was.
            if (!IapFeatureHelper.hideTsnOneAccount()) {
                txtSubscribeTsnP?.also { it.visible() }
                txtSupport?.nextFocusLeftId = R.id.subscribe_to_tsnp_text
            }
            addToDebugText("with ${tsnAccountHelper.getSubscriptionsTypes().joinToString(",") { tsnSubscription -> "$tsnSubscription" }} subscriptions")
        }
    }

    /**
     * The focus chain here runs manage account to subscribe, with support's and subscribe's left
     * neighbours set to subscribe and manage account respectively.
     */
    private fun manageMergedAccountWithOutSubscription() {
        txtSubscribe?.also { it.visible() }
        txtSubscribeTsnP?.also { it.gone() }
        txtManageAccount?.also {
            it.visible()
            it.nextFocusRightId = R.id.subscribe_text
        }
        txtSupport?.nextFocusLeftId = R.id.subscribe_text
        txtSubscribe?.nextFocusLeftId = R.id.manage_account_text
    }

    private fun manageMergedAccountWithBduAndDtcSubscription() {
        txtManageAccount.visible()
        txtManageAccount?.nextFocusRightId = R.id.support_text
        txtSupport?.nextFocusLeftId = R.id.manage_account_text
        gone(txtSubscribe, txtSubscribeTsnP)
        addToDebugText("with ${tsnAccountHelper.getSubscriptionsTypes().joinToString(",") { tsnSubscription -> "$tsnSubscription" }} subscriptions")
    }

    private fun manageMergedAccountWithDtcSubscription() {
        txtManageAccount?.also {
            it.visible()
            it.nextFocusRightId = R.id.support_text
        }
        txtSupport?.nextFocusLeftId = R.id.manage_account_text
        gone(txtSubscribe, txtSubscribeTsnP)
        addToDebugText("with ${tsnAccountHelper.getSubscriptionsTypes().joinToString(",") { tsnSubscription -> "$tsnSubscription" }} subscriptions")
    }

    /**
     * With TSN+ shown the chain is manage account, TSN+, support; with it hidden, the right focus
     * set on manage account above is overwritten to point straight at support.
     */
    private fun manageMergedAccountWithBDUSubscription() {
        txtManageAccount?.also {
            it.visible()
            it.nextFocusRightId = R.id.subscribe_to_tsnp_text
        }
        if (!IapFeatureHelper.hideTsnOneAccount()) {
            txtSubscribeTsnP?.also {
                it.visible()
                it.nextFocusRightId = R.id.support_text
            }
            txtSupport?.nextFocusLeftId = R.id.subscribe_to_tsnp_text
        } else {
            txtManageAccount?.nextFocusRightId = R.id.support_text
            txtSupport?.nextFocusLeftId = R.id.manage_account_text
        }
        txtSubscribe?.also { it.gone() }
        addToDebugText("with ${tsnAccountHelper.getSubscriptionsTypes().joinToString(",") { tsnSubscription -> "$tsnSubscription" }} subscriptions")
    }

    /**
     * Example: authorized with one subscription gives the subscribed layout; authorized with a
     * null or empty list gives authorizedLayout; unauthorized gives anonymousLayout whatever the
     * subscriptions.
     */
    override fun getChildLayout(): Int {
        return if (pageViewModel.isAccountAuthorised) {
            val isNoSubscriptions = accountInteractor.getUserSubscriptionsAsList().isNullOrEmpty()
            if (isNoSubscriptions) {
                authorizedLayout
            } else {
                R.layout.layout_account_fragment_content_authorized_subscribed
            }
        } else {
            anonymousLayout
        }
    }

    /**
     * Runs the base handling first, then opens the autoplay dialog through the activity's fragment
     * manager; requireActivity throws if the fragment is detached.
     */
    override fun onAutoplayClick() {
        super.onAutoplayClick()
        AutoplaySettingsDialog.newInstance()
            .show(requireActivity().supportFragmentManager, AutoplaySettingsDialog.TAG)
    }

    override fun handleManageAccountClick(view: View) {

        // Both checks need a loaded accountType, so before the fetch completes a merged account
        // falls through to the shared subscribe/manage routing.
        if (isMergedAccountWithOutSubscriptions() || isMergedAccountWithSubscriptions()) {
            DialogManager.getInstance().showTSNManageMergedAccountDialog()
        } else {
            handleSubscribeOrManageAccountClick(view)
        }
    }

    override fun handleSubscribeClick(view: View) {
        // Only a merged account with no subscriptions gets the change-provider page; a merged
        // account with subscriptions uses the shared routing.
        if (isMergedAccountWithOutSubscriptions()) {
            DialogManager.getInstance().showTSNSubscribeChangeProviderPage()
        } else {
            handleSubscribeOrManageAccountClick(view)
        }
    }

    @Suppress("ComplexCondition")
    private fun handleSubscribeOrManageAccountClick(view: View) {
        // The first matching branch wins. Example: a Fire TV DTC user with no expired flag hits
        // the no-subscribe dialog and never reaches IAP; on other devices a BDU user gets the
        // sign-and-subscribe page only when hideTsnOneAccount is false, else falls to the IAP
        // branches.
        when {
            isMergedAccountWithExpiredBdu() -> {
                DialogManager.getInstance().showTSNManageMergedAccountDialog()
            }

            // On Fire TV this holds when the TSN-one account is hidden, the user is anonymous, or
            // the user is DTC.
            ConfigUtil.isFireTv() && showDialogForDTCAndAnonymous() -> {
                showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER)
            }

            ConfigUtil.isFireTv() && accountInteractor.isBDUUser() ->
                showTSNSignSubscribePage()

            !IapFeatureHelper.hideTsnOneAccount() && accountInteractor.isBDUUser() ->
                showTSNSignSubscribePage()

            // Authorized users reach subscription management only when IAP is available; anonymous
            // users, and authorized users without IAP, go to the anonymous subscribe request.
            IapFeatureHelper.isIapAvailable() && pageViewModel.isAccountAuthorised ->
                onIapManageAccountSubscriptions(view)

            else ->
                onAnonymousIapSubscribe(view)
        }
    }

    override fun handleTSNPlusClick(view: View) {
        when {
            (!IapFeatureHelper.isIapAvailable()) -> {
                showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER)
            }

            // Only merged accounts with subscriptions use the registered-with-profile flow; all
            // others, including anonymous users, start the anonymous flow.
            isMergedAccountWithSubscriptions() -> {
                startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
            }
            else -> {
                startIapFlow(IAPFlowType.IAP_FLOW_FOR_ANONYMOUS)
            }
        }
    }

    private fun isMergedAccountWithOutSubscriptions(): Boolean {
        return (pageViewModel.isAccountAuthorised
            && accountType?.isMergedAccount == true
            && accountInteractor.getUserSubscriptionsAsList().isNullOrEmpty())
    }

    private fun isMergedAccountWithSubscriptions(): Boolean {
        return (pageViewModel.isAccountAuthorised
            && accountType?.isMergedAccount == true
            && accountInteractor.getUserSubscriptionsAsList().isNullOrEmpty().not())
    }

    private fun isMergedAccountWithExpiredBdu(): Boolean {
        // Checks only authorization and the isExpired flag, not isMergedAccount.
        return (pageViewModel.isAccountAuthorised && accountType?.isExpired == true)
    }

    /**
     * The clicked view is made unclickable for the request's lifetime; doFinally restores it after
     * success, error or disposal.
     */
    private fun onIapManageAccountSubscriptions(v: View) {
        disposables.add(
            tsnSubscriptionsHelper
                .getIapSubscriptionDetails()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe {
                    v.isClickable = false
                    showProgressBar()
                }
                .doFinally {
                    v.isClickable = true
                    hideProgressBar()
                }
                .subscribe(
                    { (manageSubscriptionAction, iapSubscriptionType) ->
                        when (manageSubscriptionAction) {
                            ManageSubscriptionAction.GP_CANCELLED -> {
                                // Only this branch passes subscriptionCancelled = true to the
                                // helper.
                                tsnSubscriptionsHelper.manageUserSubscriptions(manageSubscriptionAction, iapSubscriptionType, subscriptionCancelled = true)
                            }
                            ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT -> {
                                if (IapFeatureHelper.hideTsnOneAccount()) {
                                    showManageAccountLayout(R.string.txt_manage_account_content_bdu_user)
                                } else {
                                    showTSNSignSubscribePage()
                                }
                            }
                            // An expired Google Play subscription restarts purchase the same way
                            // as an explicit start, as a registered user with a profile.
                            ManageSubscriptionAction.GP_EXPIRED, ManageSubscriptionAction.START_IAP_PURCHASE_FLOW -> {
                                startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                            }
                            // These four actions go to the manage-profile flow; any action not
                            // listed in this when is ignored without feedback.
                            ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP,
                            ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR,
                            ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR,
                            ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT -> {
                                tsnSubscriptionsHelper.manageUserSubscriptions(
                                    manageSubscriptionAction,
                                    iapSubscriptionType,
                                    flowType = IAPFlowType.IAP_FLOW_FOR_MANAGE_PROFILE,
                                )
                            }
                            else -> {
                            }
                        }
                    },
                    {
                        logCommonError(it)
                        showSubscribeError(it)
                    },
                ),
        )
    }

    /**
     * Any throwable other than GoogleBillingException gets the generic error dialog.
     */
    override fun showSubscribeError(error: Throwable) {
        if (error is GoogleBillingException) {
            showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
        } else {
            showDialog(DialogType.ERROR_OCCURRED)
        }
    }

    private fun showDialogForDTCAndAnonymous(): Boolean {
        // True if any one of the three conditions holds.
        return IapFeatureHelper.hideTsnOneAccount() || !pageViewModel.isAccountAuthorised || accountInteractor.isDTCUser()
    }

    private fun onAnonymousIapSubscribe(v: View) {
        disposables.add(
            tsnSubscriptionsHelper
                .getAnonymousUserSubscribeAction()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSubscribe {
                    v.isClickable = false
                    showProgressBar()
                }
                .doFinally {
                    v.isClickable = true
                    hideProgressBar()
                }
                .subscribe(
                    {
                        when (it) {
                            AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW -> {
                                // The hosting activity is cast to MainActivity to open the IAP
                                // page in the anonymous flow from the account page.
                                OpenPageUtils.openIapPage(
                                    requireActivity() as MainActivity,
                                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS,
                                    IAPFlowStartLocation.ACCOUNT_PAGE,
                                )
                            }
                            AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR -> {
                                showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                            }
                            else -> {
                                // Unknown actions are wrapped in an Exception so they take the
                                // same logging and dialog path as request failures; being no
                                // GoogleBillingException, it shows the generic error dialog.
                                val error = Exception("Unknown subscribe action: $it")
                                logCommonError(error)
                                showSubscribeError(error)
                            }
                        }
                    },
                    {
                        logCommonError(it)
                        showSubscribeError(it)
                    },
                ),
        )
    }

    /**
     * Returns DialogManager's result; the callers here ignore it.
     */
    private fun showDialog(type: DialogType): Boolean {
        return DialogManager.getInstance().showDialog(type)
    }

    private fun showTSNSignSubscribePage() {
        DialogManager.getInstance().showTSNSignSubscribePage()
    }

}
