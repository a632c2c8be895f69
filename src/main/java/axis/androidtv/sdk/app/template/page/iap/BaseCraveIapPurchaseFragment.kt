/*
 * Runs a Google Play Billing subscription purchase or plan change from a TV page, then confirms it
 * with the backend. startBillingFlow picks either the new-purchase path or the upgrade/downgrade
 * path. Each path opens a billing connection, fetches product details (and, for a plan change, the
 * currently owned purchase) and launches the billing screen. The outcome arrives later on the view
 * model's purchase result relay, which setUpPurchaseResultRelay routes to verification, token
 * refresh, purchase tracking and goNext. savedProductDetails is written by the launch paths and
 * read by tracking, and billing failures end in processBillingError.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.view.View
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.responseCodeAsString
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.Single
import javax.inject.Inject

abstract class BaseCraveIapPurchaseFragment : BaseCraveMultiLanguagePageFragment() {
    @Inject
    lateinit var googleBillingViewModel: GoogleBillingViewModel

    @Inject
    protected lateinit var tokenRefreshModel: TokenRefreshModel

    /**
     * lateinit and set only inside the two launch flows, so tracking a purchase before either flow
     * has fetched details throws UninitializedPropertyAccessException.
     */
    private lateinit var savedProductDetails: ProductDetails

    /**
     * Supplied by subclasses and may be null; every use here is null-safe.
     */
    abstract val shutterView: View?
    abstract val subscribeButton: View?

    protected fun setUpPurchaseResultRelay() {
        // Errors on the relay stream itself are only logged, and the subscription is held in
        // disposables like the flows below.
        disposables.add(googleBillingViewModel.purchaseResultRelay.subscribe(
            { onGoogleBillingPurchaseResult(it.first, it.second) }, { logCommonError(it) }))
    }

    private fun onGoogleBillingPurchaseResult(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        AxisLogger.instance()
            .i("TAG_IAP", "Google Billing Activity result: ${billingResult.responseCodeAsString()}")
        // The connection is closed as soon as a result arrives, because each launch opens a fresh
        // one.
        googleBillingViewModel.closeConnection()
        // Success needs both an OK code and at least one purchase; a null or empty list counts as
        // failure, and only the first purchase is verified.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            verifyPurchase(purchases[0])
        } else {
            processBillingError(GoogleBillingException("Failed to purchase", billingResult))
        }
    }

    private fun verifyPurchase(purchase: Purchase) {
        AxisLogger.instance().i("TAG_IAP", "Going to verifyPurchase a purchase...")

        // The backend verification runs first, and only after it completes are user tokens
        // refreshed. On error, loading state and shutter are undone. On success the shutter stays
        // up while goNext runs.
        disposables.add(craveIapViewModel.verifyPurchase(purchase)
            .doOnSubscribe { shutterView?.show(); onStartLoading() }
            .andThen(tokenRefreshModel.refreshUserTokens()
                .doOnComplete {
                    AxisLogger.instance().d("TAG_IAP", "Access token has been successfully updated")
                })
            .doOnError {
                onStopLoading()
                shutterView?.hide()
            }
            .subscribe({
                // Reads savedProductDetails fetched by whichever launch flow ran.
                analyticsViewModel.analyticsIAPEventsTracker.trackIAPPurchaseEvent(
                    purchase, savedProductDetails,
                    craveIapViewModel.getIAPPurchase()?.bundleName
                )
                goNext()
            }, {
                processBillingError(it)
            }))
    }

    private fun processBillingError(error: Throwable) {
        // Billing exceptions, including a declined or cancelled purchase, are only logged. Any
        // other error shows a dialog whose callback returns focus to the subscribe button.
        if (error is GoogleBillingException) {
            AxisLogger.instance()
                .e("TAG_IAP", "Google billing error. ${error.message}, code: ${error.billingResult?.responseCodeAsString()}, debugMessage: ${error.billingResult?.debugMessage}, ")
        } else {
            logCommonError(error)
            showCommonError {
                subscribeButton?.requestFocus()
            }
        }
    }

    protected fun startBillingFlow() {
        // Does nothing without a selected purchase SKU. The plan-change path also needs
        // updatedIapPurchase, whose SKU becomes the new subscription.
        craveIapViewModel.selectedIapPurchase?.bundleSku?.let { bundleSku ->
            if (IapPurchase.IS_UPGRADE_OR_DOWNGRADE) {
                craveIapViewModel.updatedIapPurchase?.let { updatedIapPurchase ->
                    startUpgradeOrDowngradeBillingFlow(bundleSku, updatedIapPurchase.bundleSku)
                }
            } else {
                startPurchaseBillingFlow(bundleSku)
            }
        }
    }

    private fun startPurchaseBillingFlow(subscriptionSku: String) {
        // Single.defer builds the query only after the connection completes. doAfterTerminate
        // clears loading once details succeed or fail, before launch. doOnDispose closes the
        // connection if the chain is cancelled.
        disposables.add(googleBillingViewModel.startConnection()
            .doOnSubscribe { onStartLoading() }
            .andThen(Single.defer { googleBillingViewModel.queryProductDetails(subscriptionSku) })
            .doAfterTerminate { onStopLoading() }
            .flatMapCompletable {
                savedProductDetails = it
                trackIAPCheckoutEvent(
                    stepType = MParticleIAPEventsTracker.CheckoutStep.TERMS_AND_CONDITIONS,
                    addToCartTime = System.currentTimeMillis()
                )
                // The returned Completable covers launching only; the purchase result comes
                // through the relay.
                googleBillingViewModel.startPurchaseFlow(requireActivity(), it)
            }
            .doOnDispose {
                googleBillingViewModel.closeConnection()
            }
            .subscribeWith(CommonSubscribers.Completables.listenToError {
                processGoogleBillingFlowError(it)
            })
        )
    }

    private fun startUpgradeOrDowngradeBillingFlow(
        currentSubscriptionSku: String,
        newSubscriptionSku: String
    ) {
        // These locals carry values between chain steps; the map steps below assign them before
        // flatMapCompletable dereferences them.
        var oldSubscriptionPurchase: Purchase? = null
        var newSubscriptionSkuDetails: ProductDetails? = null
        disposables.add(googleBillingViewModel.startConnection()
            .doOnSubscribe { onStartLoading() }
            .andThen(Single.defer { googleBillingViewModel.queryPurchases() })
            .map { purchases -> purchases.firstOrNull { it.products.contains(currentSubscriptionSku) } ?: throw Exception("Requested item is not purchased!") }
            .map { oldPurchase -> oldSubscriptionPurchase = oldPurchase }
            .flatMap {
                AxisLogger.instance().d("TAG_IAP", "Going to query sku details for new subscription $newSubscriptionSku")
                googleBillingViewModel.queryProductDetails(newSubscriptionSku)
            }
            .map { newSkuDetails ->
                savedProductDetails = newSkuDetails
                newSubscriptionSkuDetails = newSkuDetails
            }
            .doAfterTerminate { onStopLoading() }
            .flatMapCompletable {
                AxisLogger.instance().i("TAG_IAP", "Going to start Google Billing Activity...")
                googleBillingViewModel.startUpgradeOrDowngradeFlow(
                    requireActivity(),
                    oldSubscriptionPurchase!!,
                    newSubscriptionSkuDetails!!
                )
            }
            .doOnDispose {
                googleBillingViewModel.closeConnection()
            }
            .subscribeWith(CommonSubscribers.Completables.listenToError {
                processGoogleBillingFlowError(it)
            }))
    }

    private fun processGoogleBillingFlowError(error: Throwable) {
        // An error ends the chain without disposal, so doOnDispose does not run; the connection is
        // closed here instead.
        googleBillingViewModel.closeConnection()
        processBillingError(error)
    }

    private fun onStartLoading() {
        // Blocks repeat taps from starting a second flow while one is loading.
        subscribeButton?.isClickable = false
        showProgressBar()
    }

    private fun onStopLoading() {
        subscribeButton?.isClickable = true
        hideProgressBar()
    }
}
