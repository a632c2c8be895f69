/*
 * Answers subscription questions from the token's subscription count, the Google Play purchases
 * and the Google Play subscription state. getGooglePlaySubscriptionInfo fetches purchases and
 * state as two Singles and zips them into one pair. The remaining methods are plain checks that a
 * caller can apply to the parts of that pair.
 */
package axis.androidtv.sdk.app.account

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.common.exceptions.UmApiException
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.GooglePlaySubscriptionState
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import com.android.billingclient.api.Purchase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.net.HttpURLConnection

open class BaseSubscriptionsHelper(
    private val accountModel: AccountModel,
    private val tokenDataProvider: TokenDataProvider,
    private val googleBillingViewModel: GoogleBillingViewModel,
    private val umGoogleBillingViewModel: UmGoogleBillingViewModel
) {

    fun hasSubscriptions() = tokenDataProvider.subscriptionsCount > 0

    fun getGooglePlaySubscriptionInfo(): Single<Pair<List<Purchase>, GooglePlaySubscriptionState>> {
        val purchasesSource = googleBillingViewModel.getPurchases()
        // A UmApiException with a 404 code becomes UNKNOWN instead of an error. Any other code or
        // exception type is passed on unchanged, and because zip fails when either source fails,
        // the combined result then errors.
        val stateSource = umGoogleBillingViewModel.getSubscriptionState()
            .onErrorResumeNext {
                (it as? UmApiException)?.run {
                    return@run if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        Single.just(GooglePlaySubscriptionState.UNKNOWN)
                    } else null
                } ?: Single.error<GooglePlaySubscriptionState>(it)
            }

        // Neither source runs until the returned Single is subscribed; the pair is logged and
        // emitted once both have produced a value.
        return Single.zip(purchasesSource, stateSource, BiFunction { purchases, state ->
            AxisLogger.instance().d("--- Subscriptions info, number of purchases: ${purchases.size}, state: $state, size: ${accountModel.subscriptions.size}")
            Pair(purchases, state)
        })
    }

    /**
     * Grace period and on hold both count as payment errors; every other state, EXPIRED included,
     * gives false.
     */
    fun isPaymentErrorState(subscriptionState: GooglePlaySubscriptionState) =
        subscriptionState == GooglePlaySubscriptionState.GRACE_PERIOD || subscriptionState == GooglePlaySubscriptionState.ON_HOLD

    fun isSubscriptionExpired(subscriptionState: GooglePlaySubscriptionState): Boolean {
        return subscriptionState == GooglePlaySubscriptionState.EXPIRED
    }

    fun hasPurchasesInGooglePlay(purchases: List<Purchase>) = purchases.isNotEmpty()
}
