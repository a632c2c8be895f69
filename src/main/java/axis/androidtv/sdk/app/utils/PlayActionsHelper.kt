/*
 * Turns a play press on an item into one outcome. The outcome is a sign-in, play or no-action
 * callback, an error or maturity dialog, or subscription handling. For trailers the effective
 * action is forced to PLAY, and the branches are then tested in a fixed order. The Crave
 * subscription path waits on an Rx result from CraveSubscriptionsHelper and maps it to a dialog or
 * to starting an IAP flow on the current activity. TSN subscription handling is delegated to
 * TSNSubscribePlayActionManager.
 */
package axis.androidtv.sdk.app.utils

import axis.androidtv.sdk.app.utils.isCraveSubscriptionAction
import axis.androidtv.sdk.app.utils.isTSNSubscriptionAction
import axis.androidtv.sdk.app.utils.isTrailer
import axis.androidtv.sdk.app.utils.isTsnPlus
import axis.androidtv.sdk.app.utils.playactions.TSNSubscribePlayActionManager
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper
import axis.androidtv.sdk.app.account.SubscriptionAction
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType

import bell.config.appScope
import bell.util.ConfigUtil

import io.reactivex.disposables.Disposable

class PlayActionsHelper(private val appResourceProvider: AppResourceProvider,
                        private val accountInteractor: AccountInteractor,
                        private val craveSubscriptionsHelper: CraveSubscriptionsHelper,
                        private val tsnSubscriptionManager: TSNSubscribePlayActionManager
) {

    /**
     * Holds the latest Crave subscribe-action subscription. Each handleCraveSubscribeAction call
     * disposes it and replaces it.
     */
    var disposable: Disposable? = null

    fun handlePlayAction(
        checkMaturity: ((accountActions: AccountActions) -> Boolean)?,
        itemSummary: ItemSummary,
        signIn: Action1<Any>?,
        play: Action1<Any>?,
        noAction: Action1<Any>?
    ) {
        // Trailers ignore the item's own playAction. They therefore never reach the sign-in or
        // subscription branches, but they still pass the maturity check.
        val playAction = if (itemSummary.isTrailer()) {
            ItemSummary.PlayActionEnum.PLAY
        } else {
            itemSummary.playAction
        }

        // A missing action gets a generic error dialog, and none of the callbacks are invoked.
        if (playAction == null) {
            DialogManager.getInstance().showDialog(DialogType.GENERIC_ERROR)
        } else if (playAction == ItemSummary.PlayActionEnum.SIGN_IN && accountInteractor.isAccountAuthorized()) {
            // This authorized-user case must be tested before the plain SIGN_IN branch. Otherwise
            // a signed-in user would be sent to sign in again. Here it only logs.
            AxisLogger.instance().e("User is already authorised, skip sign in")
        } else if (playAction == ItemSummary.PlayActionEnum.SIGN_IN) {
            signIn?.call(Unit)
        } else if (playAction == ItemSummary.PlayActionEnum.SUBSCRIBE) {
            // For SUBSCRIBE, the tsn block routes to TSN handling with the item's TSN Plus flag,
            // and the other block shows the NO_SUBSCRIBE dialog.
            appScope {
                tsn {
                    handleTSNSubscribeAction(itemSummary.isTsnPlus())
                }
                other {
                    handleSubscribeAction()
                }
            }
        } else if (playAction == ItemSummary.PlayActionEnum.PLAY && allowPlay(checkMaturity)) {
            // If allowPlay returns false, control falls through to the next branch, which shows
            // the maturity restrictions dialog instead.
            play?.call(Unit)
        } else if (playAction == ItemSummary.PlayActionEnum.PLAY) {
            DialogManager.getInstance().showDialog(DialogType.MATURITY_RESTRICTIONS)
        } else if (playAction == ItemSummary.PlayActionEnum.NO_ACTION) {
            noAction?.call(Unit)
        } else if (playAction.isCraveSubscriptionAction()) {
            // Any action not matched above is tested with the Crave predicate before the TSN one.
            // A value matching neither does nothing.
            handleCraveSubscribeAction(itemSummary)
        } else if (playAction.isTSNSubscriptionAction()) {
            handleTSNSubscribeAction(itemSummary.isTsnPlus())
        }
    }

    /**
     * Non-Crave builds always allow play. On Crave, a null checkMaturity allows play; otherwise
     * its result for the current account actions decides. For example, on Crave a checkMaturity
     * that returns false leads to the MATURITY_RESTRICTIONS dialog.
     */
    private fun allowPlay(checkMaturity: ((accountActions: AccountActions) -> Boolean)?): Boolean {
        return !ConfigUtil.isCrave() ||
                (checkMaturity == null || checkMaturity.invoke(accountInteractor.accountActions))
    }


    fun handleSubscribeAction() = showDialog(DialogType.NO_SUBSCRIBE)

    fun handleCraveSubscribeAction(itemSummary: ItemSummary) {
        // Disposing first means repeated presses leave at most one pending result, so the same
        // outcome is not shown twice.
        disposable?.dispose()
        disposable = craveSubscriptionsHelper.subscribeButtonAction
            .compose(RxUtils.Singles.setSchedulers())
            .subscribe(
                {
                    when (it) {
                        SubscriptionAction.SHOW_SUBSCRIBE_DIALOG -> {
                            // A feature check picks between a sign-in dialog that omits any
                            // subscribe mention and the item-specific subscription dialog.
                            if (IapFeatureHelper.isNeedToRemoveSubscribeMentioning()) {
                                DialogManager.getInstance().showDialog(
                                    DialogType.CRAVE_AFTER_SIGN_IN_WITHOUT_SUBSCRIBE_MENTIONING,
                                    DialogUiType.CRAVE_AFTER_SIGN_IN_DIALOG,
                                    null
                                )
                            } else {
                                DialogManager.getInstance().showCraveSubscriptionDialog(itemSummary)
                            }
                        }
                        // Upgrade and first-purchase results both start the IAP flow, each with a
                        // different flow type.
                        SubscriptionAction.START_IAP_UPGRADE_FLOW -> startIapFlow(IAPFlowType.IAP_FLOW_FOR_UPGRADE)
                        SubscriptionAction.START_IAP_PURCHASE_FLOW -> startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                        SubscriptionAction.GP_DOUBLE_BILLING_ERROR -> DialogManager.getInstance().showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
                        SubscriptionAction.GP_GRACE_PERIOD_ERROR -> DialogManager.getInstance().showDialog(DialogType.CRAVE_IAP_GRACE_PERIOD_ERROR)
                        else -> AxisLogger.instance().e("Unknown subscribe action $it")
                    }
                },
                {
                    // Any failure is logged, then reported with a dialog.
                    AxisLogger.instance().e("handleCraveSubscribeAction error", it)
                    if (it is GoogleBillingViewModel) {
                        showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
                    } else {
                        showDialog(DialogType.ERROR_OCCURRED)
                    }
                }
            )
    }

    private fun startIapFlow(flowType: IAPFlowType) {
        // If there is no current activity, nothing happens. The MainActivity branch is tested
        // first, so it wins even if that activity also matches BaseApptvActivity. Any other
        // activity only gets a toast.
        appResourceProvider.getCurrentActivity()?.let { activity ->
            when (activity) {
                is MainActivity -> OpenPageUtils.openIapPage(
                    activity,
                    flowType,
                    IAPFlowStartLocation.HOME_PAGE
                )
                is BaseApptvActivity -> activity.iapFlowStartRequested(flowType)
                else -> ToastUtils.showLongToast(activity, "IAP flow can't be started for this screen")
            }
        }
    }

    private fun showDialog(type: DialogType) = DialogManager.getInstance().showDialog(type)


    /**
     * Both the SUBSCRIBE branch under TSN scope and TSN subscription actions end here.
     */
    fun handleTSNSubscribeAction(isTsnPlus: Boolean) {
        tsnSubscriptionManager.handleTSNSubscribeAction(isTsnPlus)
    }
}
