/*
 * Decides which subscription action a TSN user should see, then carries it out through dialogs or
 * the in-app purchase page. getIapSubscriptionDetails and subscribeButtonAction turn the account's
 * subscriptions, the token's subscription partners and the Google Play purchase state into a
 * ManageSubscriptionAction plus an optional product SKU. A caller passes that action and SKU to
 * manageUserSubscriptions. It routes to a store-specific dialog, or to manageAndroidTvAction,
 * which opens the purchase flow or the upgrade page. Page-opening steps use appResourceProvider's
 * current activity and do nothing when it is null.
 */
package axis.androidtv.sdk.app.account

import android.app.Activity
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.util.ToastUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.GooglePlaySubscriptionState
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.isBduUser
import axis.androidtv.sdk.app.utils.OpenPageUtils
import bell.util.ConfigUtil
import io.reactivex.Single

class TSNSubscriptionsHelper constructor(
    private val accountModel: AccountModel,
    private val googleBillingViewModel: GoogleBillingViewModel,
    private val umGoogleBillingViewModel: UmGoogleBillingViewModel, private val tokenDataProvider: TokenDataProvider,
    private val appResourceProvider: AppResourceProvider
) : BaseSubscriptionsHelper(accountModel, tokenDataProvider, googleBillingViewModel, umGoogleBillingViewModel) {

    companion object {
        /**
         * Subscription codes that count as TSN; contains matches exactly and case-sensitively, so
         * "TSN" would not match.
         */
        private val TSN_SUBSCRIPTIONS_CODES = listOf("tsn", "tsn2", "tsn3", "tsnp")

        private val ROKU_STORE_NAMES = listOf("ROKU")
        private val TVOS_STORE_NAMES = listOf("APPLE")
        private val GOOGLE_STORE_NAMES = listOf("GOOGLE")
        /**
         * A partner list can hold several names, so more than one of the store checks below can be
         * true at once. The order in manageUserSubscriptions then decides which dialog is shown.
         */
        private val WEB_STORE_NAMES = listOf("GUEST", "CSG")
    }

    /**
     * False for an empty subscription list, which also makes every store check below false.
     */
    private fun hasTSNMobileSubscription() =
        accountModel.subscriptions.any { TSN_SUBSCRIPTIONS_CODES.contains(it.code) }

    /**
     * Each store check needs both a TSN code and a matching partner. For example, code "tsn2" with
     * partners ["ROKU"] is a Roku subscription, but partners ["ROKU"] without a TSN code is not.
     */
    private fun isRokuSubscription() =
        hasTSNMobileSubscription() && tokenDataProvider.subscriptionPartners
            .any { ROKU_STORE_NAMES.contains(it) }

    private fun isTvOSSubscription() =
        hasTSNMobileSubscription() && tokenDataProvider.subscriptionPartners
            .any { TVOS_STORE_NAMES.contains(it) }

    private fun isWebSubscription() =
        hasTSNMobileSubscription() && tokenDataProvider.subscriptionPartners
            .any { WEB_STORE_NAMES.contains(it) }

    private fun isAndroidTVSubscription() =
        hasTSNMobileSubscription() && tokenDataProvider.subscriptionPartners
            .any { GOOGLE_STORE_NAMES.contains(it) }

    /**
     * BDU accounts and Fire TV return before Google Play is queried, so they never carry a SKU.
     * Within the Play result, the first matching rule wins.
     */
    fun getIapSubscriptionDetails(): Single<Pair<ManageSubscriptionAction, String?>> =
        when {
            isBduUser(accountModel.account) -> {
                Single.just(Pair(ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT, null))
            }
            ConfigUtil.isFireTv() -> {
                Single.just(Pair(ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG, null))
            }
            else -> {
                getGooglePlaySubscriptionInfo().map { (purchases, state) ->
                    val sku = purchases.firstOrNull()?.products?.getOrNull(0)
                    when {
                        state == GooglePlaySubscriptionState.CANCELLED -> Pair(
                            ManageSubscriptionAction.GP_CANCELLED, sku
                        )

                        isSubscriptionExpired(state) -> Pair(
                            ManageSubscriptionAction.GP_EXPIRED,
                            sku
                        )

                        isPaymentErrorState(state) ->
                            Pair(
                                ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR,
                                sku
                            )

                        // No subscriptions and no Play purchases means the user can buy; sku is
                        // always null here because purchases is empty.
                        !hasSubscriptions() && purchases.isEmpty() -> Pair(
                            ManageSubscriptionAction.START_IAP_PURCHASE_FLOW,
                            sku
                        )

                        // Has a subscription that is not from Play. When hideTsnOneAccount is
                        // true, this case falls through to the ownership check below.
                        hasSubscriptions() && purchases.isEmpty() && !IapFeatureHelper.hideTsnOneAccount() -> Pair(
                            ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP,
                            sku
                        )

                        // Play purchases that do not belong to the signed-in account are reported
                        // as double billing; any other case lets the user manage an existing Play
                        // subscription.
                        !googleBillingViewModel.arePurchasesBelongToCurrentAccount(purchases) -> Pair(
                            ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR,
                            sku
                        )

                        else -> Pair(ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT, sku)
                    }
                }
            }
        }

    /**
     * Authorized accounts get an error immediately. Otherwise any existing Play purchase on the
     * device is reported as double billing, and an empty list starts the purchase flow.
     */
    fun getAnonymousUserSubscribeAction(): Single<AnonymousUserSubscribeAction> =
        when {
            accountModel.isAccountAuthorized() -> {
                Single.just(AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR)
            }
            else -> {
                googleBillingViewModel.getPurchases().map { purchases ->
                    when (purchases.isNotEmpty()) {
                        true -> AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR
                        false -> AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW
                    }
                }
            }
        }

    /**
     * The first two branches both call getIapSubscriptionDetails, so only unavailable IAP together
     * with hideTsnOneAccount true yields SHOW_SUBSCRIBE_DIALOG with no SKU. A new Single is built
     * on each read.
     */
    val subscribeButtonAction: Single<Pair<ManageSubscriptionAction, String?>>
        get() {
            val source: Single<Pair<ManageSubscriptionAction, String?>> = when {
                IapFeatureHelper.isIapAvailable() -> {
                    getIapSubscriptionDetails()
                }
                !IapFeatureHelper.isIapAvailable() && !IapFeatureHelper.hideTsnOneAccount() -> {
                    getIapSubscriptionDetails()
                }

                else -> {
                    Single.just(Pair(ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG, null))
                }
            }
            return source
        }


    /**
     * Precedence runs grace-period error, then the cancelled flag, then store of origin in Roku,
     * tvOS, web order, then Android TV handling. Only true triggers the resubscribe dialog; null
     * and false behave alike.
     */
    fun manageUserSubscriptions(
        action: ManageSubscriptionAction? = null,
        sku: String? = null,
        subscriptionCancelled: Boolean? = false,
        flowType: IAPFlowType = IAPFlowType.IAP_FLOW_FOR_UPGRADE
    ) {

        when {
            (action == ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR) ->
                DialogManager.getInstance().showDialog(
                    DialogType.TSN_IAP_GRACE_PERIOD_ERROR
                )

            (subscriptionCancelled == true) -> DialogManager.getInstance().showDialog(
                DialogType.TSN_IAP_RESUBSCRIBE
            )

            isRokuSubscription() -> DialogManager.getInstance().showDialog(
                DialogType.TSN_IAP_ROKU_PLATFORM
            )

            isTvOSSubscription() -> DialogManager.getInstance().showDialog(
                DialogType.TSN_IAP_TV_OS_PLATFORM
            )

            isWebSubscription() -> DialogManager.getInstance().showDialog(
                DialogType.TSN_IAP_WEB_PLATFORM
            )

            isAndroidTVSubscription() -> {
                manageAndroidTvAction(action, sku, flowType)
            }

            else -> {
                // Accounts with no TSN code, or whose partners match no listed store, also end up
                // here.
                manageAndroidTvAction(action, sku, flowType)
            }
        }
    }

    /**
     * MainActivity is checked first, so it opens the IAP page from home even if it is also a
     * BaseApptvActivity. Other BaseApptvActivity screens receive the request, any other activity
     * only gets a toast, and a null activity does nothing.
     */
    fun startIapFlow(flowType: IAPFlowType) {
        appResourceProvider.getCurrentActivity()?.let {
            when (it) {
                is MainActivity -> {
                    OpenPageUtils.openIapPage(it, flowType, IAPFlowStartLocation.HOME_PAGE)
                }
                is BaseApptvActivity -> {
                    it.iapFlowStartRequested(flowType)
                }
                else -> {
                    ToastUtils.showLongToast(it, "IAP flow can't be started for this screen")
                }
            }
        }
    }

    /**
     * When hideTsnOneAccount is true, the not-entitled page is shown first and the upgrade page
     * opens only through its first callback; otherwise the upgrade page opens at once.
     */
    fun openUpgradePlanDialog(sku: String?, flowType: IAPFlowType) {
        if (IapFeatureHelper.hideTsnOneAccount()) {
            DialogManager.getInstance().showTSNNotEntitledPage(
                { openIapPageForUpgrade(sku, flowType) },
                null
            )
        } else {
            openIapPageForUpgrade(sku, flowType)
        }
    }

    /**
     * The SKU is forwarded so the IAP page can offer an upgrade from that product; the start
     * location is always the home page, whatever screen is current.
     */
    private fun openIapPageForUpgrade(sku: String?, flowType: IAPFlowType) {
        appResourceProvider.getCurrentActivity()?.let {
            OpenPageUtils.openIapPage(it, flowType, IAPFlowStartLocation.HOME_PAGE, sku)
        }
    }

    /**
     * Fire TV always gets the Android-platform dialog, whatever the action. A null or empty SKU
     * starts the registered no-subscription flow and ignores flowType. For example,
     * START_IAP_PURCHASE_FLOW carries a null SKU and so reaches startIapFlow.
     */
    private fun manageAndroidTvAction(
        action: ManageSubscriptionAction?,
        sku: String?,
        flowType: IAPFlowType
    ) {
        when {
            ConfigUtil.isFireTv() -> DialogManager.getInstance().showDialog(
                DialogType.TSN_IAP_ANDROID_PLATFORM
            )
            action == ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR -> DialogManager.getInstance()
                .showDialog(DialogType.IAP_DOUBLE_BILLING_ERROR)
            else -> {
                if (sku.isNullOrEmpty()) {
                    startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE)
                } else {
                    openUpgradePlanDialog(sku, flowType)
                }
            }
        }
    }
}
