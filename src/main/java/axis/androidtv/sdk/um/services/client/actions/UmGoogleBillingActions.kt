/*
 * Wraps the Google billing endpoints of the user-management service. Each call is unwrapped by
 * UmResponseTransformers and scheduled with RxUtils. Only verifyPurchase is also wrapped in the
 * token-refresh transformer built from the shared TokenRefreshModel. restorePurchase sends caller
 * credentials as a Basic auth header instead.
 */
package axis.androidtv.sdk.um.services.client.actions

import android.util.Base64
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.um.services.client.api.GoogleBillingApi
import axis.androidtv.sdk.um.services.client.model.billing.GooglePurchaseRequest
import axis.androidtv.sdk.um.services.client.network.UmResponseTransformers
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import axis.androidtv.sdk.um.services.client.network.UmServiceIdentifier
import io.reactivex.Completable
import io.reactivex.Single

class UmGoogleBillingActions internal constructor(
    restClient: UmRestClient,
    private val tokenRefreshModel: TokenRefreshModel
) {
    private val service = restClient.create(UmServiceIdentifier.GOOGLE_BILLING) as GoogleBillingApi

    fun getSubscriptionState(): Single<String> {
        return service.subscriptionState
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())
    }

    /**
     * The void transformer checks the response, and ignoreElement drops its value to give a
     * Completable. The token-refresh transformer is applied last, so it wraps the
     * already-scheduled chain.
     */
    fun verifyPurchase(purchaseRequest: GooglePurchaseRequest): Completable {
        return service.verifyPurchase(purchaseRequest)
            .compose(UmResponseTransformers.createSingleVoidResponseTransformer())
            .ignoreElement()
            .compose(RxUtils.Completables.setSchedulers())
            .compose(TokenRefreshTransformers.createCompletableTransformer(tokenRefreshModel))
    }

    fun restorePurchase(
        purchaseRequest: GooglePurchaseRequest,
        credentials: String
    ): Single<String> {
        // Builds an HTTP Basic header, so "user:pass" becomes "Basic dXNlcjpwYXNz". NO_WRAP keeps
        // line breaks out of the encoded value, which must stay on one header line.
        val authHeader = "Basic " + String(
            Base64.encode(
                credentials.toByteArray(),
                Base64.NO_WRAP
            )
        )
        return service.restorePurchase(authHeader, purchaseRequest)
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())

    }
}
