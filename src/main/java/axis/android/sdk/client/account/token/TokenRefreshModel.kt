/*
 * Keeps the user's access tokens fresh by calling the authorization API, saving the returned
 * tokens through the session manager, and then reloading the account and profile. Only one refresh
 * chain runs at a time: it is cached in a field, and every caller, whether a direct call or the
 * timer, joins it. When the chain succeeds it schedules the next one-shot timer from the session's
 * interval. When it finally fails, it disposes the timer and publishes the error on a relay.
 * Lifecycle resume and pause start and stop the timer, but starting does nothing while
 * isTimerDisabled keeps its initial true value.
 */
package axis.android.sdk.client.account.token

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.client.util.isClientTimeOutError
import axis.android.sdk.client.util.isRefreshTokenRequestError
import axis.android.sdk.client.util.isServerError
import axis.android.sdk.client.util.toAxisException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.AccountApi
import axis.android.sdk.service.api.AuthorizationApi
import axis.android.sdk.service.api.ProfileApi

import bell.util.ConfigUtil

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

const val TAG_REFRESH_TOKEN = "TAG_REFRESH_TOKEN"

class TokenRefreshModel @JvmOverloads constructor(
        val apiHandler: ApiHandler,
        private val sessionManager: SessionManager,
        private val accountModel: AccountModel,
        private val profileModel: ProfileModel,
        private val observablesContract: RxUtils.ObservablesContract = RxUtils.Observables) : DefaultLifecycleObserver {

    /**
     * Receives every error that ends a refresh chain, through onInvalidTokenError. A PublishRelay
     * never terminates, and subscribers see only errors emitted after they subscribe.
     */
    val tokenRefreshErrorRelay = PublishRelay.create<Throwable>()
    var refreshTokenTimerDisposable: Disposable? = null
    /**
     * Stays true until outside code changes it, so the lifecycle callbacks and a successful chain
     * cannot schedule a timer before then.
     */
    var isTimerDisabled = true

    companion object {
        /**
         * The number of minutes subtracted from the session's token interval, so the refresh
         * happens before the tokens run out.
         */
        const val REFRESH_TOKEN_INTERVAL_GAP_MIN = 5
    }

    /**
     * Holds the shared in-flight refresh and is null when no refresh is running. It is read and
     * written only inside synchronized methods.
     */
    private var currentRefreshTokenChain: Completable? = null

    val authorizationApi = apiHandler.createService(AuthorizationApi::class.java)
    val accountApi = apiHandler.createService(AccountApi::class.java)
    val profileApi = apiHandler.createService(ProfileApi::class.java)

    fun clear() {
        stopRefreshUserTokensTimer()
    }

    /**
     * The authorization check comes first, so an unauthorized session fails without a refresh
     * request being sent.
     */
    fun refreshUserTokens(): Completable {
        return checkTokenIsPresent()
                .andThen(getRefreshTokenChain())
                .doOnComplete {
                    AxisLogger.instance().i("TAG_REFRESH_TOKEN", "User tokens have been successfully refreshed")
                }
    }

    @Synchronized
    fun startRefreshUserTokensTimer() {
        if (isTimerDisabled) {
            AxisLogger.instance().i("TAG_REFRESH_TOKEN", "timer is disabled, can't start the token refresh timer")
            return
        }

        // Disposing any earlier timer first ensures that at most one scheduled refresh is pending.
        stopRefreshUserTokensTimer()
        val intervalSeconds = getRefreshTokenTimerIntervalSeconds()

        // This is a one-shot timer on the io scheduler, not a repeating one. The next timer is
        // scheduled only by a successful chain. Errors are only logged here, because the chain's
        // own doOnError has already published them to the relay.
        refreshTokenTimerDisposable = Observable.timer(intervalSeconds, TimeUnit.SECONDS, Schedulers.io())
                .doOnSubscribe {
                    val nextUpdateTimeMs = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(intervalSeconds)
                    val nextTokenUpdateTimeFormatted = SimpleDateFormat("HH:mm:ss",
                            Locale.getDefault()).format(nextUpdateTimeMs)
                    AxisLogger.instance().i("TAG_REFRESH_TOKEN", "startRefreshUserTokensTimer, next token update time: $nextTokenUpdateTimeFormatted")
                }
                .flatMap { getRefreshTokenChain().toObservable<Any>() }
                .subscribe ({
                    AxisLogger.instance().i("TAG_REFRESH_TOKEN", "User tokens have been successfully refreshed after a timer call")
                }, {
                    AxisLogger.instance().e("TAG_REFRESH_TOKEN", "Refresh token chain failed after a timer call")
                })
    }

    @Synchronized
    fun stopRefreshUserTokensTimer() {
        // `takeUnless` yields null for a missing or already disposed timer, so logging and
        // disposal happen only for a live one.
        refreshTokenTimerDisposable
                .takeUnless { it?.isDisposed ?: true }
                ?.let {
                    AxisLogger.instance().i("TAG_REFRESH_TOKEN", "stopRefreshUserTokensTimer")
                    it.dispose()
                }
    }

    // Concurrent callers join the one refresh chain that is already running
    @Synchronized
    private fun getRefreshTokenChain(): Completable {
        if (currentRefreshTokenChain == null) {
            AxisLogger.instance().i("TAG_REFRESH_TOKEN", "RefreshTokenChain: Start a new chain")
            var chain: Completable? = null
            // `chain` is declared before it is assigned so that both callbacks capture this exact
            // instance. Both callbacks clear it, and the second call finds the field already null
            // or pointing at a newer chain. The `share` call makes every concurrent subscriber use
            // one upstream subscription, so a single network sequence runs.
            chain = createRefreshTokenChain()
                    .doOnTerminate { clearRefreshTokenChain(chain) }
                    .doFinally {
                        AxisLogger.instance().i("TAG_REFRESH_TOKEN", "RefreshTokenChain: Current chain has been finished")
                        clearRefreshTokenChain(chain)
                    }.toObservable<Any>()
                    .share()
                    .ignoreElements()
            currentRefreshTokenChain = chain
        } else {
            AxisLogger.instance().i("TAG_REFRESH_TOKEN", "RefreshTokenChain: Connect to a current chain")
        }
        return currentRefreshTokenChain!!
    }

    @Synchronized
    private fun clearRefreshTokenChain(chain: Completable?) {
        // The identity check stops a finishing old chain from wiping out a newer chain that has
        // already been cached.
        if (currentRefreshTokenChain === chain) {
            currentRefreshTokenChain = null
        }
    }

    private fun createRefreshTokenChain(): Completable {
        // Each `onErrorResumeNext` retries a retryable failure: first at once, then after 1000 ms,
        // then after 2000 ms. A non-retryable error passes through each one unchanged. For
        // example, two timeouts followed by a success mean three refresh requests, with waits of 0
        // and 1000 ms. At most four requests are made in total.
        return refreshToken()
                .onErrorResumeNext { t -> getRefreshTokenRetryRequest(t, 0) }
                .onErrorResumeNext { t -> getRefreshTokenRetryRequest(t, 1000) }
                .onErrorResumeNext { t -> getRefreshTokenRetryRequest(t, 2000) }
                .andThen(getAccount())
                .andThen(getProfile())
                .doOnComplete {
                    AxisLogger.instance().i("TAG_REFRESH_TOKEN", "User tokens are updated")
                    // On success the next timer is rescheduled, which still has no effect while
                    // the timer is disabled.
                    startRefreshUserTokensTimer()
                }
                .doOnError { t ->
                    AxisLogger.instance().e("TAG_REFRESH_TOKEN", "The token refresh chain failed", t)
                    // Failures from the account or profile fetch also land here, not only failures
                    // of the token request.
                    onInvalidTokenError(t)
                }
    }

    private fun getAccount(): Completable {
        // The account is refreshed only when one is already cached; otherwise this step completes
        // at once.
        return if (accountModel.getAccount() != null) {
            AccountActions.getAccount(accountApi, accountModel, sessionManager, observablesContract)
                    .doOnSuccess { AxisLogger.instance().i("TAG_REFRESH_TOKEN", "Account is updated") }
                    .ignoreElement()
        } else {
            AxisLogger.instance().e("TAG_REFRESH_TOKEN", "Updating an account has been skipped")
            Completable.complete()
        }
    }

    private fun getProfile(): Completable {
        // The profile is fetched only when the account reports that it has profiles.
        return if (accountModel.hasProfiles()) {
            ProfileActions.getProfile(profileApi, profileModel, sessionManager)
                    .doOnSuccess { AxisLogger.instance().i("TAG_REFRESH_TOKEN", "Profile is updated") }
                    .ignoreElement()
        } else {
            AxisLogger.instance().e("TAG_REFRESH_TOKEN", "Updating a profile has been skipped")
            Completable.complete()
        }
    }

    private fun getRefreshTokenRetryRequest(t: Throwable, delay: Long): Completable {
        return if (canRetryRefreshTokenRequest(t)) {
            AxisLogger.instance().e("TAG_REFRESH_TOKEN", "retry in $delay Ms")
            // `Completable.timer` without a scheduler argument waits on RxJava's computation
            // scheduler before the request is repeated.
            Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(refreshToken())
        } else {
            Completable.error(t)
        }
    }

    fun onInvalidTokenError(t: Throwable) {
        // Disposing the timer stops any scheduled refresh, and then the error goes to the relay's
        // listeners.
        refreshTokenTimerDisposable?.dispose()
        tokenRefreshErrorRelay.accept(t)
    }

    private fun refreshToken(): Completable {
        // The tokens are saved in `doOnNext` before this step completes, so the account and
        // profile calls that follow use the new tokens.
        return authorizationApi.refreshTokens(ConfigUtil.getDeviceType(),
                ApiConstants.featuredFlags,
                sessionManager.languageCode,
                EnvironmentUtils.buildAuthorisationSegmentationTags())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.createObservableResponseTransformer())
                .doOnNext { accessTokens ->
                    sessionManager.saveAccessTokens(accessTokens)
                }.ignoreElements()
    }

    private fun canRetryRefreshTokenRequest(throwable: Throwable) =
            throwable.toAxisException()?.let {
                // Both conditions must hold: the error comes from the refresh-token request, and
                // it is a client timeout or a server error. If the throwable cannot be converted,
                // no retry happens.
                it.isRefreshTokenRequestError() && (it.isClientTimeOutError() || it.isServerError())
            } ?: false

    private fun checkTokenIsPresent(): Completable {
        // This error reaches only the caller of refreshUserTokens. It does not go to the relay,
        // because the chain is never run.
        return if (!sessionManager.isAccountAuthorized) {
            Completable.error(Throwable("Account is not authorized or token is missing"))
        } else {
            Completable.complete()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        startRefreshUserTokensTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopRefreshUserTokensTimer()
    }

    private fun getRefreshTokenTimerIntervalSeconds(): Long {
        // For example, a 30-minute session interval gives 25 minutes, which is 1500 seconds. An
        // interval of 5 or less gives zero or a negative value, which `Math.max` raises to 60
        // seconds.
        val interval = TimeUnit.MINUTES.toSeconds(
                sessionManager.refreshTokenIntervalFromSession.toLong() - REFRESH_TOKEN_INTERVAL_GAP_MIN)
        return Math.max(60, interval)
    }

}
