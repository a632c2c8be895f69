package axis.androidtv.sdk.app.template.page.iap.model

import android.app.Activity

import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

class GoogleBillingViewModel(
        private val appResourceProvider: AppResourceProvider,
        private val tokenDataProvider: TokenDataProvider) : PurchasesUpdatedListener {
    companion object {
        private const val TAG = "GOOGLE_BILLING"

        // These values are a product of the formula:
        //      Milliseconds-in-an-Hour * Hours-in-a-Day * Days-in-a-Month/Year
        private const val oneMonthInMillis = 3600000L * 24L * 30L
        private const val oneYearInMillis = 3600000L * 24L * 360L
    }

    /**
     * Null until the first subscription to startConnection builds a client. Each new build
     * replaces the previous instance, and every query and launch reads this field when it is
     * subscribed.
     */
    private var billingClient: BillingClient? = null
    /**
     * Hot stream of every purchase update, including cancelled and failed results whose list may
     * be null. A PublishRelay replays nothing, so a subscriber must be attached before a flow is
     * launched to see its result.
     */
    val purchaseResultRelay = PublishRelay.create<Pair<BillingResult, List<Purchase>?>>()

    /*
     * PurchasesUpdatedListener implementation
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        AxisLogger.instance().i(TAG, "onPurchasesUpdated ${billingResult.responseCodeAsString()}, ${purchases?.size}")
        purchaseResultRelay.accept(Pair(billingResult, purchases))
    }

    /* Start an asynchronous connection to the Play Billing Service in the most up-to-date version of the Google Play
     * Store on the device. This method allows the app to self-bootstrap and set itself up with the Google Play Billing
     * backend.
     */
    fun startConnection(): Completable {
        // The readiness check runs when startConnection is called, not when the Completable is
        // subscribed. If the client is already connected, the Completable simply completes at
        // once.
        val completable = if (isBillingClientReady()) {
            Completable.complete()
        } else {
            Completable.fromObservable<Unit> { emitter ->
                billingClient = BillingClient
                    .newBuilder(appResourceProvider.getContext().applicationContext)
                    .setListener(this@GoogleBillingViewModel)
                    .enablePendingPurchases()
                    .build()

                // A successful setup completes the stream. A non-OK setup code becomes a
                // GoogleBillingException that carries the BillingResult, and a service disconnect
                // is reported as a plain Exception.
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        AxisLogger.instance()
                            .e(TAG, "onBillingSetupFinished: ${billingResult.responseCodeAsString()}")
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            emitter.onComplete()
                        } else {
                            emitter.onError(GoogleBillingException("startConnection error", billingResult))
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        AxisLogger.instance().e(TAG, "onBillingServiceDisconnected")
                        emitter.onError(Exception("onBillingServiceDisconnected"))
                    }
                })
            }
        }

        return completable.compose(RxUtils.Completables.setSchedulers())
    }

    fun closeConnection() {
        AxisLogger.instance().d(TAG, "Close Google Billing client connection")

        // The field is not cleared, but an ended client no longer reports ready, so the next
        // startConnection builds a new one.
        billingClient?.endConnection()
    }

    /* Query the ProductDetails of the given subscription product.
     * Emits the first matching product, or an error if none is found.
    */
    fun queryProductDetails(sku: String): Single<ProductDetails> {
        // Only one subscription (SUBS) product is requested, so only the first returned detail
        // matters.
        val productList = listOf(Product.newBuilder()
            .setProductId(sku)
            .setProductType(BillingClient.ProductType.SUBS)
            .build())

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The Elvis fallback fires only when billingClient is null, because the async query call
        // returns Unit. In that case the Single fails without contacting Play.
        return Single.fromObservable<ProductDetails> { emitter ->
            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                AxisLogger.instance()
                    .i(TAG, "ProductDetailsResponseListener: ${billingResult.responseCodeAsString()}, ${productDetailsList.size}")
                // A non-OK code and an empty list both end in a GoogleBillingException, so callers
                // see a single error path when a product is missing.
                val productDetails = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    productDetailsList.takeIf { it.size > 0 }?.get(0)
                else null

                if (productDetails != null) {
                    emitter.onNext(productDetails)
                    emitter.onComplete()
                } else {
                    emitter.onError(GoogleBillingException("queryProductDetailsAsync error", billingResult))
                }
            } ?: emitter.onError(Exception("Billing client is not initialized"))
        }.compose(RxUtils.Singles.setSchedulers())
    }

    // Query the user's subscription purchases.
    fun queryPurchases(): Single<List<Purchase>> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        // Only subscription purchases are returned. With an OK code the list is emitted as it is,
        // even when it is empty.
        return Single.fromObservable<List<Purchase>> { emitter ->
            billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                AxisLogger.instance().e(TAG, "PurchasesResponseListener: ${billingResult.responseCodeAsString()}, size: ${purchases.size}")

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onNext(purchases)
                    emitter.onComplete()
                } else {
                    emitter.onError(GoogleBillingException("queryPurchasesAsync error", billingResult))
                }
            }
        }.compose(RxUtils.Singles.setSchedulers())
    }

    fun getPurchases(): Single<List<Purchase>> {
        // queryPurchases() is built eagerly here, but its lambda reads billingClient only when
        // andThen subscribes to it after the connection completes, so it sees the client just
        // created. doFinally ends the connection after success, error and disposal alike.
        return startConnection()
            .andThen(queryPurchases())
            .doFinally { closeConnection() }
    }

    // Launch the purchase flow for the given subscription product.
    fun startPurchaseFlow(activity: Activity, productDetails: ProductDetails): Completable {
        // Only the offer token of the first subscription offer is used, so the first offer Play
        // lists is the one that gets purchased.
        val productDetailsParamsList = listOf(productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken ->
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build() }
        )

        // This throws from the call itself, before any Completable exists, so callers must catch
        // it outside the Rx chain.
        val accountId = getObfuscatedAccountId() ?: throw Exception("Unable to start the purchase flow. AccountId is null")

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(accountId)
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        return startBillingFlow(activity, billingFlowParams)
    }

    /* Start an upgrade/downgrade flow.
     * The given purchase is replaced with the subscription of the new product.
     */
    fun startUpgradeOrDowngradeFlow(activity: Activity, purchase: Purchase?, newProductDetails: ProductDetails?): Completable {
        // IMMEDIATE_WITH_TIME_PRORATION switches the plan at once and credits the unused time of
        // the old purchase toward the new one.
        val upgradeDowngradeSubscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
            .setOldPurchaseToken(purchase?.purchaseToken.toString())
            .build()

        val productDetailsParamsList = listOf(newProductDetails?.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken ->
                ProductDetailsParams.newBuilder()
                    .setProductDetails(newProductDetails)
                    .setOfferToken(offerToken)
                    .build() }
        )

        val accountId = getObfuscatedAccountId()
            ?: throw Exception("Unable to start the upgrade/downgrade flow. AccountId is null")

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(accountId)
            .setSubscriptionUpdateParams(upgradeDowngradeSubscriptionUpdateParams)
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        return startBillingFlow(activity, billingFlowParams)
    }

    private fun startBillingFlow(activity: Activity, billingFlowParams: BillingFlowParams): Completable {
        // No schedulers are applied here, so the readiness check and launchBillingFlow run on
        // whatever thread subscribes. An OK result only means the billing screen opened; the
        // purchase outcome comes later through onPurchasesUpdated.
        return Completable.fromAction {
            if (!isBillingClientReady()) {
                throw Exception("Failed to start billing Activity. Billing client is not ready")
            }

            val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
            if (billingResult == null || billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw GoogleBillingException("Failed to start billing Activity", billingResult)
            }
        }
    }

    /*
     * Utility methods
     */
    private fun isBillingClientReady(): Boolean {
        // Both isReady and a CONNECTED state must hold, and a null client fails the first test.
        return (billingClient != null && billingClient?.isReady == true
                && (billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED))
    }

    private fun getObfuscatedAccountId() : String? {
        return tokenDataProvider.accountId
    }

    /* Check whether purchases are belong to the current profile of the application
     * AccountId of the current profile is setting into the obfuscatedAccountId property of the purchase
     * and it can be used to distinguish to which profile the purchase belongs.
     */
    fun arePurchasesBelongToCurrentAccount(purchases: List<Purchase>) : Boolean {
        getObfuscatedAccountId()?.let { accountId ->
            return purchases.all { purchase ->
                accountId == purchase.accountIdentifiers?.obfuscatedAccountId
            }
        }

        return false
    }

    fun getExpirationDate(): Single<Date> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        // Emits the expiry of the first purchase in the PURCHASED state. Later matches are ignored
        // because the observer is already done after onComplete.
        return Single.fromObservable<Date> { emitter ->
            billingClient?.queryPurchasesAsync(params) { _, purchaseList ->
                purchaseList.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        emitter.onNext(calculateExpirationDate(purchase))
                        emitter.onComplete()
                    }
                }
            }
        }.compose(RxUtils.Singles.setSchedulers())
    }

    private fun calculateExpirationDate(purchase: Purchase): Date {
        // Only the first product id of the purchase decides the billing period.
        val sku = purchase.products[0]
        val iapPurchase = CraveIapPurchase.fromBundleSku(sku)

        // Example: a monthly plan with purchaseTime 1,000,000,000,000 expires at
        // 1,002,592,000,000, and an annual one expires at 1,031,104,000,000.
        if (iapPurchase is CraveIapPurchase) {
            when {
                (iapPurchase == CraveIapPurchase.MonthlyStandard ||
                      iapPurchase == CraveIapPurchase.MonthlyStandardStarz ||
                      iapPurchase == CraveIapPurchase.MonthlyPremiumStarz ||
                      iapPurchase == CraveIapPurchase.MonthlyPremium ||
                      iapPurchase == CraveIapPurchase.MonthlyBasic ||
                      iapPurchase == CraveIapPurchase.MonthlyBasicStarz) -> {
                    return Date(purchase.purchaseTime + oneMonthInMillis)
                }
                (iapPurchase == CraveIapPurchase.AnnuallyStandard ||
                      iapPurchase == CraveIapPurchase.AnnuallyStandardStarz ||
                      iapPurchase == CraveIapPurchase.AnnuallyPremiumStarz ||
                      iapPurchase == CraveIapPurchase.AnnuallyPremium ||
                      iapPurchase == CraveIapPurchase.AnnuallyBasic ||
                      iapPurchase == CraveIapPurchase.AnnuallyBasicStarz) -> {
                    return Date(purchase.purchaseTime + oneYearInMillis)
                }
            }
        }

        // Any other product, including one that fromBundleSku does not map to a listed plan, falls
        // back to the purchase time itself. The subscription then reads as expiring at the moment
        // it was bought.
        return Date(purchase.purchaseTime)
    }
}
