/*
 * Exposes billing and auth actions as Rx calls. It maps the server's subscription state to
 * GooglePlaySubscriptionState, and it restores a purchase and then authorizes the account with the
 * result.
 */
package axis.androidtv.sdk.app.template.page.iap.model

import axis.android.sdk.client.account.auth.AuthActions
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import com.android.billingclient.api.Purchase
import io.reactivex.Completable
import io.reactivex.Single

class UmGoogleBillingViewModel(
    private val umGoogleBillingActions: UmGoogleBillingActions,
    private val authActions: AuthActions
) {

    fun getSubscriptionState(): Single<GooglePlaySubscriptionState> {
        return umGoogleBillingActions.getSubscriptionState().map { GooglePlaySubscriptionState.stringToState(it) }
    }

    fun restorePurchase(purchase: Purchase, credentials: String): Completable {
        val request = createGooglePurchaseRequest(purchase)
        // The authorization runs only after the restore succeeds. ignoreElement drops its value,
        // so an error from either call fails the Completable.
        return umGoogleBillingActions.restorePurchase(request, credentials).flatMap(authActions::authorizeAccountByBellToken).ignoreElement()
    }
}
