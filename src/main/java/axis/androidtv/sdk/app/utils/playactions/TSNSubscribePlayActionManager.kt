/*
 * Turns a subscribe press into a dialog, page or purchase flow. handleTSNSubscribeAction is the
 * public entry point. It fetches the subscription button action, with an optional SKU, together
 * with the account type. handleAction then branches first on expiry, then on the action, then on
 * IapFeatureHelper.hideTsnOneAccount(). The private handle* helpers narrow the choice further by
 * AccountType subtype and the isTSNPlus flag. The pending request lives in the inherited
 * disposable field, so each new call cancels the previous one. Every when takes its first matching
 * branch, so branch order decides the result.
 */
package axis.androidtv.sdk.app.utils.playactions

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.tsn.model.AccountType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType

import bell.util.ConfigUtil

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * tsnSubscriptionsHelper supplies the button action and starts the IAP, upgrade and manage flows.
 * tsnAccountHelper answers account type, subscription type and TSN2 queries.
 */
class TSNSubscribePlayActionManager(private val tsnSubscriptionsHelper: TSNSubscriptionsHelper, private val tsnAccountHelper: TSNAccountHelper) :
        BaseSubscriptionPlayActionHelper() {

    /**
     * @param isTSNPlus to handle action according TSN plus
     */
    fun handleTSNSubscribeAction(isTSNPlus: Boolean = false) {
        // dispose of previous executed request
        if (disposable != null) {
            // Cancels any earlier request that is still pending, so its late result cannot open a
            // second dialog on top of this one.
            disposable?.dispose()
        }
        // zip emits only after both sources succeed. The BiFunction just pairs their values. If
        // either source fails, the error callback runs instead and no action is handled.
        disposable = Single.zip(
            tsnSubscriptionsHelper.subscribeButtonAction,
            tsnAccountHelper.getAccountTypeInfo(),
            BiFunction<Pair<ManageSubscriptionAction, String?>, AccountType, Pair<Pair<ManageSubscriptionAction, String?>, AccountType>> { action, type -> Pair(action, type) })
            .compose(RxUtils.Singles.setSchedulers())
            .subscribe({ (actionAndSku, account) ->
                           handleAction(actionAndSku.first, actionAndSku.second, account, isTSNPlus)
                       }, {
                           // Error path; nothing from handleAction runs for this press.
                           handleSubscribeError(it)
                       })
    }

    /**
     * @param isTSNPlus to handle action according TSN plus
     */
    private fun handleAction(action: ManageSubscriptionAction, sku: String?, account: AccountType, isTSNPlus: Boolean = false) {
        // isExpired is compared with true, so a null value counts as not expired and falls through
        // to the action switch.
        if (account.isExpired == true) {
            DialogManager.getInstance().showTSNUpgradeReconnectPage(account.providerName)
        } else {
            // Example: a DTC_USER_MANAGE_ACCOUNT action with hideTsnOneAccount() true goes
            // straight to openUpgradePlanDialog with the fetched sku. When the flag is false,
            // handleDTCUserManageAccount decides by account type instead.
            when (action) {
                ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG -> {
                    // In this and the following branches, a true flag swaps the account-specific
                    // handling for a single fixed dialog or flow.
                    if (IapFeatureHelper.hideTsnOneAccount()) {
                        showDialog(DialogType.DTC_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
                    } else {
                        handleShowSubscribeDialog(account, isTSNPlus)
                    }
                }
                ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT -> {
                    if (IapFeatureHelper.hideTsnOneAccount()) {
                        showDialog(DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
                    } else {
                        handleBDUUserManageAccount(isTSNPlus)
                    }
                }
                ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR -> {
                    if (IapFeatureHelper.hideTsnOneAccount()) {
                        showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                    } else {
                        handleGPDoubleBillingError(action, account, isTSNPlus, sku)
                    }
                }
                // Both actions share one path. If the flag is true and IAP is available, the
                // registered-no-subscription IAP flow starts. If the flag is true and IAP is
                // unavailable, the DTC dialog shows. If the flag is false, the choice is left to
                // handleStartIAPPurchaseFlow.
                ManageSubscriptionAction.GP_EXPIRED, ManageSubscriptionAction.START_IAP_PURCHASE_FLOW -> {
                    when {
                        IapFeatureHelper.hideTsnOneAccount() && IapFeatureHelper.isIapAvailable() -> {
                            tsnSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                        }
                        IapFeatureHelper.hideTsnOneAccount() -> {
                            showDialog(DialogType.DTC_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
                        }
                        else -> handleStartIAPPurchaseFlow(account, isTSNPlus)
                    }
                }
                // Shown for every account type and flag value.
                ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR -> {
                    showDialog(DialogType.TSN_IAP_GRACE_PERIOD_ERROR)
                }
                ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT -> {
                    if (IapFeatureHelper.hideTsnOneAccount()) {
                        tsnSubscriptionsHelper.openUpgradePlanDialog(sku, IAPFlowType.IAP_FLOW_FOR_UPGRADE)
                    } else {
                        handleDTCUserManageAccount(account, sku)
                    }
                }
                // Unlike GP_DOUBLE_BILLING_ERROR, this action reaches handleGPDoubleBillingError
                // without checking hideTsnOneAccount().
                ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP -> {
                    handleGPDoubleBillingError(action, account, isTSNPlus, sku)
                }
                else -> {
                    // Any other action is only logged at debug level, and the user sees nothing.
                    AxisLogger.instance().d("handleTSNSubscribeAction unknown action $action")
                }
            }
        }
    }

    /**
     * The first branch already takes MergedWithDtcTsnPlusSubscription, so the IAP check below is
     * reached only for MergedWithDtcSubscription. A null account and any unlisted type fall to the
     * upgrade dialog.
     */
    private fun handleDTCUserManageAccount(account: AccountType?, sku: String?) {
        when {
            account is AccountType.MergedWithDtcTsnPlusSubscription -> {
                showTSNSubscriptionNotFoundDialog()
            }
            (account is AccountType.MergedWithDtcSubscription || account is AccountType.MergedWithDtcTsnPlusSubscription) -> {
                if (IapFeatureHelper.isIapAvailable()) {
                    tsnSubscriptionsHelper.openUpgradePlanDialog(sku, IAPFlowType.IAP_FLOW_FOR_UPGRADE)
                } else {
                    showTSNSubscriptionNotFoundDialog()
                }
            }
            account is AccountType.DTCWithTsnPlusSubscription -> {
                showUpgradeToTsnPage()
            }
            else -> {
                tsnSubscriptionsHelper.openUpgradePlanDialog(sku, IAPFlowType.IAP_FLOW_FOR_UPGRADE)
            }
        }
    }

    /**
     * Example: MergedWithBduSubscription with TSN2 and isTSNPlus false goes to the change-provider
     * page. The same account with isTSNPlus true skips that branch and reaches the TSN Plus page.
     */
    private fun handleStartIAPPurchaseFlow(account: AccountType?, isTSNPlus: Boolean) {
        when {
            (account is AccountType.MergedWithBduSubscription && isTSN2Subs() && !isTSNPlus) -> {
                showTSNSubscribeChangeProviderPage()
            }
            (account is AccountType.MergedWithNoSubscription && isTSNPlus) -> {
                showTSNPlusSubscribePage()
            }
            (account is AccountType.MergedWithNoSubscription) -> {
                showTSNSubscribeChangeProviderPage()
            }
            (account is AccountType.MergedWithBduSubscription && isTSNPlus) -> {
                showTSNPlusSubscribePage()
            }
            // For any other or null account, isTSNPlus alone picks between the TSN Plus page and
            // the sign-in page.
            isTSNPlus -> {
                showTSNPlusSubscribePage()
            }
            else -> {
                showTSNSignSubscribePage()
            }
        }
    }

    /**
     * action and sku are used only in the final branch, where they are handed to
     * manageUserSubscriptions.
     */
    private fun handleGPDoubleBillingError(action: ManageSubscriptionAction, account: AccountType?, isTSNPlus: Boolean, sku: String?) {
        when {
            account is AccountType.MergedWithDtcTsnPlusSubscription -> {
                showTSNSubscriptionNotFoundDialog()
            }
            account is AccountType.DTCWithTsnPlusSubscription -> {
                showUpgradeToTsnPage()
            }
            (account is AccountType.MergedWithNoSubscription && !isTSNPlus) -> {
                showTSNSubscribeChangeProviderPage()
            }
            (account is AccountType.MergedWithNoSubscription || account is AccountType.MergedWithBduSubscription) && isTSNPlus -> {
                showTSNPlusSubscribePage()
            }
            (account is AccountType.MergedWithDtcAndBduSubscription || account is AccountType.MergedWithBduSubscription) -> {
                showDialog(DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
            }
            else -> {
                tsnSubscriptionsHelper.manageUserSubscriptions(action, sku)
            }
        }
    }

    /**
     * Order matters: a MergedWithDtcAndBduSubscription account on Fire TV is caught by the Fire TV
     * branch before any TSN2 check runs.
     */
    private fun handleShowSubscribeDialog(account: AccountType?, isTSNPlus: Boolean) {
        when {
            account is AccountType.MergedWithDtcSubscription || account is AccountType.MergedWithDtcTsnPlusSubscription -> {
                showTSNSubscriptionNotFoundDialog()
            }
            (account is AccountType.MergedWithBduSubscription && isTSNPlus) -> {
                showTSNPlusSubscribePage()
            }
            (account is AccountType.MergedWithBduSubscription) -> {
                showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_BDU_USER)
            }
            (account is AccountType.MergedWithNoSubscription && !isTSNPlus) -> {
                showTSNSubscribeChangeProviderPage()
            }
            (account is AccountType.DTCWithTsnPlusSubscription) -> {
                showUpgradeToTsnPage()
            }
            (account is AccountType.MergedWithDtcAndBduSubscription && ConfigUtil.isFireTv()) -> {
                showDialog(DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
            }
            (account is AccountType.MergedWithDtcAndBduSubscription && isTSN2Subs() && ConfigUtil.isFireTv()) || isTSN2Subs() -> {
                showDialog(DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
            }
            isTSNPlus -> {
                showTSNPlusSubscribePage()
            }
            else -> {
                showTSNSignSubscribePage()
            }
        }
    }

    /**
     * @param isTSNPlus to handle action according TSN plus
     */
    private fun handleBDUUserManageAccount(isTSNPlus: Boolean) {
        // isTSNPlus is checked first, so a TSN Plus request always shows the TSN Plus page, even
        // for TSN or TSN2 subscribers.
        when {
            isTSNPlus -> {
                showTSNPlusSubscribePage()
            }
            isTSNOrTSN2Subs() -> {
                showDialog(DialogType.BDU_PLAY_WITHOUT_SUBSCRIBE_MENTIONING)
            }
            else -> {
                showTSNSignSubscribePage()
            }
        }
    }

    /**
     * True if the account holds TSN2 or its subscription type is TSN. Otherwise false, which leads
     * the caller to the sign-in page.
     */
    private fun isTSNOrTSN2Subs(): Boolean {
        val subscriptionType = tsnAccountHelper.getSubscriptionType()
        return isTSN2Subs() || subscriptionType == TSNAccountHelper.SubscriptionType.TSN
    }

    /**
     * Queries the helper on every call, so each when branch reads the current state.
     */
    private fun isTSN2Subs() = tsnAccountHelper.containsTSN2()

    /**
     * These wrappers only forward to the DialogManager singleton. The name differs from the target
     * here: it opens the IAP upgrade sign-in fragment.
     */
    private fun showUpgradeToTsnPage() {
        DialogManager.getInstance().showTSNIapUpgradeSignInFragment()
    }

    private fun showTSNPlusSubscribePage() {
        DialogManager.getInstance().showTSNPlusSubscribePage()
    }

    private fun showTSNSubscribeChangeProviderPage() {
        DialogManager.getInstance().showTSNSubscribeChangeProviderPage()
    }

    private fun showTSNSubscriptionNotFoundDialog() {
        DialogManager.getInstance().showTSNSubscriptionNotFoundDialog()
    }

    private fun showTSNSignSubscribePage() {
        DialogManager.getInstance().showTSNSignSubscribePage()
    }
}
