/*
 * Decides what a subscribe or manage-subscription control should do for the current user, and
 * launches the in-app purchase flow. Cheap checks come first: IAP availability, BDU status and
 * Fire TV. Only after these does it query Google Play purchases and their state through the base
 * helper, combining them with hasSubscriptions. Each decision is an RxJava Single, paired with the
 * first product id of the first purchase where Play was queried. startIapFlow works through
 * whichever activity appResourceProvider reports as current.
 */
package axis.androidtv.sdk.app.account

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.util.ToastUtils
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.GooglePlaySubscriptionState
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import axis.androidtv.sdk.app.utils.isBduUser
import axis.androidtv.sdk.app.utils.OpenPageUtils

import bell.util.ConfigUtil

import com.android.billingclient.api.Purchase

import io.reactivex.Single

class CraveSubscriptionsHelper(
    private val accountModel: AccountModel,
    private val googleBillingViewModel: GoogleBillingViewModel,
    umGoogleBillingViewModel: UmGoogleBillingViewModel,
    private val sessionManager: SessionManager,
    tokenDataProvider: TokenDataProvider,
    private val appResourceProvider: AppResourceProvider
) : BaseSubscriptionsHelper(accountModel, tokenDataProvider, googleBillingViewModel, umGoogleBillingViewModel) {

    val subscribeButtonAction: Single<Pair<ManageSubscriptionAction, String?>>
        get() {
            // When IAP is unavailable, the dialog action is emitted at once without touching
            // billing.
            return if (IapFeatureHelper.isIapAvailable()) {
                getIapManageSubscriptionAction()
            } else {
                Single.just(ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG to null)
            }
        }

    /**
     * The order of checks matters: BDU users and Fire TV devices return before any Play Billing
     * query is made.
     */
    fun getIapManageSubscriptionAction(): Single<Pair<ManageSubscriptionAction, String?>> = if (isBduUser(accountModel.account)) {
        // BDU user
        Single.just(ManageSubscriptionAction.BDU_USER_MANAGE_ACCOUNT to null)
    } else {
        if (ConfigUtil.isFireTv()) {
            Single.just(ManageSubscriptionAction.SHOW_SUBSCRIBE_DIALOG to null)
        } else {
            // DTC user
            getGooglePlaySubscriptionInfo()
                .map { info ->
                    val (purchases, subscriptionState) = info
                    // This is null when there are no purchases or the first purchase lists no
                    // products, and only that first product is ever reported.
                    val skuDetails = purchases.firstOrNull()?.products?.getOrNull(0)
                    // The branches are tried top to bottom, so the Play subscription state wins
                    // over purchase contents; for example, a CANCELLED state yields GP_CANCELLED
                    // even when the purchase list is empty.
                    when {
                        subscriptionState == GooglePlaySubscriptionState.CANCELLED -> ManageSubscriptionAction.GP_CANCELLED to skuDetails
                        subscriptionState == GooglePlaySubscriptionState.EXPIRED -> ManageSubscriptionAction.GP_EXPIRED to skuDetails
                        subscriptionState == GooglePlaySubscriptionState.ON_HOLD || subscriptionState == GooglePlaySubscriptionState.GRACE_PERIOD -> ManageSubscriptionAction.GP_GRACE_PERIOD_ERROR to skuDetails
                        // An empty purchase list splits on hasSubscriptions: with none, a new
                        // purchase starts, otherwise the subscription is treated as coming from
                        // outside Google Play. Past these two branches, purchases is never empty.
                        !hasSubscriptions() && purchases.isEmpty() -> ManageSubscriptionAction.START_IAP_PURCHASE_FLOW to skuDetails
                        hasSubscriptions() && purchases.isEmpty() -> { // allow NON-GP subscription
                            ManageSubscriptionAction.SUBSCRIPTION_NOT_FROM_GP to skuDetails
                        }
                        // Purchases that fail the current-account ownership check map to double
                        // billing before any SKU is examined.
                        !googleBillingViewModel.arePurchasesBelongToCurrentAccount(purchases) ->
                            ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR to skuDetails
                        // Crave total V1 is checked before Starz V1, so a list holding both
                        // products yields the upgrade flow.
                        hasCraveTotalSubscriptionV1(purchases) -> ManageSubscriptionAction.START_IAP_UPGRADE_FLOW to skuDetails
                        hasStarzSubscriptionV1(purchases) -> ManageSubscriptionAction.START_IAP_DOWNGRADE_FLOW to skuDetails
                        else -> ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT to skuDetails
                    }
                }
        }
    }

    fun getAnonymousUserSubscribeAction(): Single<AnonymousUserSubscribeAction> {
        // An authorised account is reported as an error without querying billing. Otherwise, any
        // existing Play purchase on the device blocks a new purchase.
        if (accountModel.isAccountAuthorized) {
            return Single.just(AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR)
        }
        return googleBillingViewModel.getPurchases().map { purchases ->
            when {
                purchases.isNotEmpty() -> AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR
                else -> AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW
            }
        }
    }

    fun showIapPageAtStartupForNoSubscriptionAndHasProfileUser(): Single<Boolean> {
        // Emits true only for an authorised account with at least one profile, no subscription and
        // no Play purchases. Every other case emits false without a billing query.
        return if (sessionManager.isAccountAuthorized && !hasSubscriptions() && sessionManager.profileCount > 0) {
            googleBillingViewModel.getPurchases().map {
                it.isEmpty()
            }
        } else {
            Single.just(false)
        }
    }

    fun startIapFlow(flowType: IAPFlowType, purchasedSku: String? = null) {
        // Nothing happens when there is no current activity. MainActivity opens the IAP page from
        // the home-page location with the purchased SKU, other BaseApptvActivity screens receive
        // only the flow type, and any other screen shows a toast.
        appResourceProvider.getCurrentActivity()?.let {
            when (it) {
                is MainActivity -> OpenPageUtils.openIapPage(it, flowType, IAPFlowStartLocation.HOME_PAGE, purchasedSku)
                is BaseApptvActivity -> it.iapFlowStartRequested(flowType)
                else -> ToastUtils.showLongToast(it, "IAP flow can't be started for this screen")
            }
        }
    }

    private fun hasStarzSubscriptionV1(purchases: List<Purchase>) =
        purchases.hasSku(CraveIapPurchase.MonthlyPremiumStarz.bundleSku)

    private fun hasCraveTotalSubscriptionV1(purchases: List<Purchase>) =
        purchases.hasSku(CraveIapPurchase.MonthlyPremium.bundleSku)

    /**
     * True when any purchase lists the sku among its products.
     */
    private fun List<Purchase>.hasSku(sku: String): Boolean =
        this.any { purchase -> purchase.products.contains(sku) }

    companion object {
        const val CRAVE_MOBILE = "crave_mobile"
    }
}
