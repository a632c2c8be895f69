/*
 * Decides what a Crave subscribe play action does. It subscribes to the helper's
 * subscribeButtonAction single, whose result pairs a ManageSubscriptionAction with a purchase SKU.
 * Each action then either shows a dialog or starts an IAP flow of the matching type. Only the
 * latest request is kept in the inherited disposable, and failures go to handleSubscribeError.
 * Manage-account results are split further by the item's own play action.
 */
package axis.androidtv.sdk.app.utils.playactions

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType
import axis.androidtv.sdk.app.utils.isCravePremiumUpgradeAction
import axis.androidtv.sdk.app.utils.isCraveStarzUpgradeAction
class CraveSubscribePlayActionManager(private val craveSubscriptionsHelper: CraveSubscriptionsHelper) : BaseSubscriptionPlayActionHelper() {

    fun handleCraveSubscribeAction(itemSummary: ItemSummary?) {
        val pae = itemSummary?.playAction

        // The previous request is disposed first, so repeated presses act only on the newest
        // result and never open two dialogs.
        disposable?.dispose()
        disposable = craveSubscriptionsHelper.subscribeButtonAction
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe({ result ->
                    when (result.first) {
                        // When subscribe mentioning must be hidden, this shows the after-sign-in
                        // dialog without subscribe wording; otherwise it shows the Crave
                        // subscription dialog for the item.
                        ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG -> when {
                            IapFeatureHelper.isNeedToRemoveSubscribeMentioning() -> DialogManager.getInstance()
                                    .showDialog(DialogType.CRAVE_AFTER_SIGN_IN_WITHOUT_SUBSCRIBE_MENTIONING, DialogUiType.CRAVE_AFTER_SIGN_IN_DIALOG, null)
                            else -> DialogManager.getInstance().showCraveSubscriptionDialog(itemSummary)
                        }
                        ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT -> handleManageAccount(pae, result.second)
                        ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR -> showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                        ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR -> showDialog(DialogType.CRAVE_IAP_GRACE_PERIOD_ERROR)
                        ManageSubscriptionAction.START_IAP_UPGRADE_FLOW -> craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_UPGRADE)
                        ManageSubscriptionAction.START_IAP_DOWNGRADE_FLOW -> craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_DOWNGRADE)
                        // Expired, cancelled and brand-new purchases all share the flow for a
                        // registered user with a profile but no subscription.
                        ManageSubscriptionAction.GP_EXPIRED, ManageSubscriptionAction.GP_CANCELLED, ManageSubscriptionAction.START_IAP_PURCHASE_FLOW -> craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                        // Subscriptions not bought through Google Play, and BDU users, get the
                        // subscription dialog instead of an IAP flow. Any action not listed is
                        // only logged.
                        ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP, ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT -> DialogManager.getInstance().showCraveSubscriptionDialog(itemSummary)
                        else -> AxisLogger.instance().e("Unknown subscribe action $result")
                    }
                }) { handleSubscribeError(it) }
    }

    /**
     * Checks the premium upgrade first, then the Starz upgrade. Only these two upgrade flows
     * receive purchaseSku; the manage-profile fallback, used for a null or any other play action,
     * gets none.
     */
    private fun handleManageAccount(playAction: ItemSummary.PlayActionEnum?, purchaseSku: String?) {
        when {
            playAction.isCravePremiumUpgradeAction() -> craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_UPGRADE, purchaseSku)
            playAction.isCraveStarzUpgradeAction() -> {
                craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_UPGRADE_TO_STARZ, purchaseSku)
                // Sets the shared PURCHASE_ADD_ON_ONLY flag to true after the Starz upgrade flow
                // is started; this class never sets it back to false.
                CraveIapPurchase.PURCHASE_ADD_ON_ONLY = true
            }
            else -> craveSubscriptionsHelper.startIapFlow(IAPFlowType.IAP_FLOW_FOR_MANAGE_PROFILE)
        }
    }
}
