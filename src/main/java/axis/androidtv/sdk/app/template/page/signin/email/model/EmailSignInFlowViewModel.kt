/*
 * Holds the state of the email sign-in flow and turns navigation requests into events on three
 * relays. authenticate signs in with the stored email and the given password. It then either
 * merges the new tokens into an already authorized account or saves them, and finally stores the
 * user's subscription partner names. Email must be set before authenticate is called. Email and
 * password persist until clear is called.
 */
package axis.androidtv.sdk.app.template.page.signin.email.model

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.common.exceptions.BaseApiException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.exception.MigrationException
import axis.android.sdk.service.model.AccessToken
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Single

class EmailSignInFlowViewModel(
    private val accountActions: AccountActions,
    private val umSubscriptionActions: UmSubscriptionActions,
    private val sessionManager: SessionManager,
    private val clickListenerHandler: SignInClickListenerHandler,
    private val tokenDataProvider: TokenDataProvider
) : ViewModel() {

    companion object {
        private const val TSN_SUBSCRIPTION_CODE = "tsn"
    }

    /**
     * Outcome of a merge, set only by checkCurrentSubscription during a merge; NONE otherwise.
     */
    enum class SubscriptionsMergedTypes {
        DTC_HAS_TSN, DOUBLE_BILLING, NONE
    }

    /**
     * Set to true once a merge starts; no code here resets it or mergedSubscriptionType.
     */
    var isMergingAccounts: Boolean = false
    var mergedSubscriptionType = SubscriptionsMergedTypes.NONE
    /**
     * Publish relays deliver only to current subscribers, so events sent while nobody is
     * subscribed are dropped.
     */
    val screenNavigationPublishRelay: PublishRelay<EmailSignInNavigationScreen> = PublishRelay.create()
    val screenNavigationBackPublishRelay: PublishRelay<EmailSignInNavigationScreen> = PublishRelay.create()
    val navigationBackPublishRelay: PublishRelay<Boolean> = PublishRelay.create()

    var email = ""
    var password = ""

    fun clear() {
        email = ""
        password = ""
    }

    fun navigateToScreen(screen: EmailSignInNavigationScreen) {
        screenNavigationPublishRelay.accept(screen)
    }

    fun navigateBackToScreen(screen: EmailSignInNavigationScreen) {
        screenNavigationBackPublishRelay.accept(screen)
    }

    fun navigateBack() {
        navigationBackPublishRelay.accept(true)
    }

    fun authenticate(password: String): Completable {
        return accountActions.authActions.authenticateUsernamePassword(email, password)
            .flatMap { mergeUser(it) }
            .flatMap {
                // The password is kept only once sign-in and merge have succeeded; an earlier
                // failure leaves the previous value.
                this.password = password
                // Failing to load subscriptions does not fail sign-in; it yields an empty list,
                // which saveSubscriptionPartners skips.
                umSubscriptionActions.getSubscriptions()
                    .onErrorReturn { t ->
                        AxisLogger.instance().e("Failed to load subscriptionPartners list: $t")
                        emptyList()
                    }
            }
            .doOnSuccess { saveSubscriptionPartners(it) }
            .ignoreElement()
    }

    /**
     * For example, a current user with tsn and new tokens with tsn give DOUBLE_BILLING. No current
     * subscriptions and tokens with tsn give DTC_HAS_TSN. Tokens without tsn leave the type
     * unchanged.
     */
    private fun checkCurrentSubscription(newAccessTokens: List<AccessToken>) {
        val userSubscriptions = tokenDataProvider.userSubscriptionsAsList
        val subscriptionsFromToken = tokenDataProvider.getSubscriptionsFromToken(newAccessTokens)
        if (userSubscriptions?.contains(TSN_SUBSCRIPTION_CODE) == true && subscriptionsFromToken.contains(TSN_SUBSCRIPTION_CODE)) {
            mergedSubscriptionType = SubscriptionsMergedTypes.DOUBLE_BILLING
        } else if (subscriptionsFromToken.contains(TSN_SUBSCRIPTION_CODE)) {
            mergedSubscriptionType = SubscriptionsMergedTypes.DTC_HAS_TSN
        }
    }

    // When a user is already signed in, the new account is merged into it; otherwise the tokens are just stored.
    private fun mergeUser(accessTokens: List<AccessToken>): Single<List<AccessToken>> {
        return if (accountActions.isAuthorized()) {
            // The type check and the temporary token save happen before the merge call.
            // singleOrError fails the chain unless the merge emits exactly one item.
            checkCurrentSubscription(accessTokens)
            sessionManager.saveTempAccessTokens(accessTokens)
            isMergingAccounts = true
            accountActions.authActions.mergeAccounts(accessTokens).singleOrError()
        } else {
            accountActions.authActions.saveAccessTokens(accessTokens)
            Single.just(accessTokens)
        }
    }

    @VisibleForTesting
    internal fun saveSubscriptionPartners(subscriptions: List<SubscriptionDto>) {
        if (subscriptions.isEmpty()) {
            return
        }

        // Each partner contributes its displayName, or its storeName when that is null; for
        // example, "A" and a store-only "S" give "A,S".
        val subscriptionsString = subscriptions.joinToString(",") {
            it.displayName ?: it.storeName
        }

        sessionManager.saveSubscriptionPartners(subscriptionsString)
    }

    /**
     * Where cancelling leads depends on the injected handler.
     */
    fun cancelListener() {
        clickListenerHandler.cancelClickListener(this)
    }

    /**
     * Returns true only for a MigrationException, and in that case also hands the error to a new
     * OneAccountApiExceptionHandler.
     */
    fun isErrorFromMigrationAPI(error: Throwable): Boolean {
        return (error is MigrationException).also {
            if (it) {
                OneAccountApiExceptionHandler(error as BaseApiException)
            }
        }
    }
}
