/*
 * Wraps the authorization API's sign-in endpoints (account, bell token, profile, device short
 * code, username/password) and its provider-migration endpoints, each returning an Rx stream built
 * on the schedulers from the injected observables contract and passed through a response
 * transformer. Most flows then hand the returned tokens to saveAccessTokens, which stores them in
 * the SessionManager and logs a storage failure instead of rethrowing it. The migration calls read
 * tokens that a previous sign-in must already have stored in the SessionManager, and they throw if
 * the token they need is null. Device type, language code, featured flags and segmentation tags
 * are read again on every call, never cached.
 */
package axis.android.sdk.client.account.auth

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.AuthorizationApi
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.BellTokenLoginRequest
import axis.android.sdk.service.model.Migration
import axis.android.sdk.service.model.ProfileTokenRequest
import axis.android.sdk.service.model.ShortCode
import axis.android.sdk.service.model.ShortCodeTokenRequest
import axis.android.sdk.service.model.UsernamePasswordTokenRequest
import axis.android.sdk.service.network.MigrationResponseTransformers

import bell.util.ConfigUtil

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class AuthActions @JvmOverloads constructor(
        apiHandler: ApiHandler,
        private val sessionManager: SessionManager,
        private val tokenRefreshModel: TokenRefreshModel,
        private val observablesContract: RxUtils.ObservablesContract = RxUtils.Observables) {
    /**
     * The service is created once at construction; the ApiHandler itself is not kept as a field.
     */
    private val authorizationApi: AuthorizationApi = apiHandler.createService(AuthorizationApi::class.java)

    /**
     * singleOrError turns the response stream into a Single, so an empty stream or a second
     * emission becomes an error, and tokens are saved only when exactly one list arrives.
     */
    fun authorizeAccount(tokenRequest: AccountTokenRequest): Single<List<AccessToken>> {
        return authorizationApi.getAccountToken(tokenRequest, ApiConstants.featuredFlags,
                sessionManager.languageCode, ConfigUtil.getDeviceType(), getSegmentationTags())
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<List<AccessToken>>())
                .singleOrError().doOnSuccess({ this.saveAccessTokens(it) })
    }

    /**
     * Parsing happens before any network call: malformed JSON or a missing "access_token" or
     * "refresh_token" string field returns Single.error wrapping the cause, so no exception
     * escapes this method.
     */
    fun authorizeAccountByBellToken(bellToken: String): Single<List<AccessToken>> {
        val bellTokenLoginRequest = BellTokenLoginRequest()
        try {
            val bellTokenJSON = JSONObject(bellToken)
            bellTokenLoginRequest.accessToken = bellTokenJSON.getString("access_token")
            bellTokenLoginRequest.refreshToken = bellTokenJSON.getString("refresh_token")
            // The bell-token request always asks for the CATALOG scope only.
            bellTokenLoginRequest.addScopesItem(BellTokenLoginRequest.ScopesEnum.CATALOG)
        } catch (ex: Exception) {
            return Single.error(Exception("Failed to parse a bell token", ex))
        }

        return authorizationApi.getAccountTokenByBellToken(
                bellTokenLoginRequest,
                ConfigUtil.getDeviceType(),
                ApiConstants.featuredFlags,
                sessionManager.languageCode)
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<List<AccessToken>>())
                .singleOrError()
                .doOnSuccess({ this.saveAccessTokens(it) })
    }

    /**
     * This is the only sign-in flow that also applies the token-refresh transformer with
     * tokenRefreshModel, placed after the response transformer and before singleOrError, and its
     * request always uses a SESSION cookie type.
     */
    fun authorizeProfile(profileId: String?, pin: String?): Single<List<AccessToken>> {
        return authorizationApi
                .getProfileToken(ProfileTokenRequest()
                        .profileId(profileId)
                        .pin(pin)
                        .cookieType(ProfileTokenRequest.CookieTypeEnum.SESSION),
                        ConfigUtil.getDeviceType(),
                        ApiConstants.featuredFlags,
                        sessionManager.languageCode, getSegmentationTags())
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<List<AccessToken>>())
                .compose(TokenRefreshTransformers.createObservableTransformer<List<AccessToken>>(tokenRefreshModel))
                .singleOrError()
                .doOnSuccess({ this.saveAccessTokens(it) })
    }

    /**
     * Nothing is saved here; the caller receives the short code as the response transformer emits
     * it.
     */
    fun generateDeviceAuthorizationCode(): Observable<ShortCode> {
        return authorizationApi
                .generateShortCode(ConfigUtil.getDeviceType(), sessionManager.languageCode, getSegmentationTags())
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<ShortCode>())
    }

    /**
     * Unlike the other token flows, the result is returned as an Observable and not saved, so a
     * caller wanting the tokens stored must pass them to saveAccessTokens itself.
     */
    fun getAccountTokenByCode(shortCodeTokenRequest: ShortCodeTokenRequest?): Observable<List<AccessToken>> {
        return authorizationApi
                .authenticateShortCode(shortCodeTokenRequest, ConfigUtil.getDeviceType(),
                        sessionManager.languageCode, getSegmentationTags())
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<List<AccessToken>>())
    }

    /**
     * Sends neither language code nor featured flags, and does not save the returned tokens.
     */
    fun authenticateUsernamePassword(userName: String, password: String): Single<List<AccessToken>> {
        return authorizationApi.authenticateUsernamePassword(
                UsernamePasswordTokenRequest()
                        .addScopesItem(UsernamePasswordTokenRequest.ScopesEnum.CATALOG)
                        .username(userName)
                        .password(password),
                ConfigUtil.getDeviceType(), getSegmentationTags()
        )
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer<List<AccessToken>>())
                .singleOrError()
    }

    /**
     * A null list is ignored. Exceptions from the session manager are logged under TAG and
     * swallowed, so in a doOnSuccess or doOnNext chain the tokens still reach the subscriber even
     * when storing them failed.
     */
    fun saveAccessTokens(accessTokens: List<AccessToken>?) {
        if (accessTokens == null) {
            return
        }
        try {
            sessionManager.saveAccessTokens(accessTokens)
        } catch (e: Exception) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e)
        }

    }

    /**
     * Built anew on each call, so every request carries the tags current at that moment.
     */
    fun getSegmentationTags(): CollectionFormats.CSVParams = EnvironmentUtils.buildAuthorisationSegmentationTags()

    fun mergeAccounts(accessTokens: List<AccessToken>): Observable<List<AccessToken>> {
        // accessTokens must be non-empty and the stored account access token non-null; both are
        // read synchronously, so either failure throws before any Observable is returned. doOnNext
        // saves every list the migration stream emits.
        val migration = Migration(SessionManager.getInnerToken(accessTokens[0]))

        return authorizationApi
                .mergeAccount(
                        "Bearer " + sessionManager.accountAccessToken!!.value,
                        ConfigUtil.getDeviceType(),
                        getSegmentationTags(),
                        migration)
                .compose(observablesContract.setSchedulersK())
                .compose(MigrationResponseTransformers.createObservableResponseTransformer())
                .doOnNext({ this.saveAccessTokens(it) })
    }

    /**
     * The two flags swap token sources. With true, the header comes from accessTokens[0] and the
     * body from the stored bell account token; with false, the header comes from the stored
     * account token and the body from the inner token of accessTokens[0]. Either way
     * accessTokens[0] is read, so the list must not be empty.
     */
    fun changeProvider(accessTokens: List<AccessToken>, isReplacingWhileMerging: Boolean): Observable<List<AccessToken>> {
        return authorizationApi
                .changeProvider(getHeader(isReplacingWhileMerging, accessTokens),
                        ConfigUtil.getDeviceType(),
                        getSegmentationTags(),
                        getMigrationRequest(isReplacingWhileMerging, accessTokens))
                .compose(observablesContract.setSchedulersK())
                .compose(MigrationResponseTransformers.createObservableResponseTransformer())
                .doOnNext({ this.saveAccessTokens(it) })

    }

    private fun getMigrationRequest(isReplacingWhileMerging: Boolean,
                                    accessTokens: List<AccessToken>): Migration {
        return if (isReplacingWhileMerging) {
            Migration(sessionManager.bellAccountAccessToken!!)
        } else Migration(SessionManager.getInnerToken(accessTokens[0]))
    }

    /**
     * @return the bearer header for the request: built from the first of [accessTokens] when
     * replacing while merging, otherwise from the stored account access token.
     */
    private fun getHeader(isReplacingWhileMerging: Boolean, accessTokens: List<AccessToken>)
            : String {
        // The parentheses make !! apply to whichever token was chosen, so a null stored account
        // token throws only when isReplacingWhileMerging is false.
        return "Bearer " + (if (isReplacingWhileMerging) accessTokens[0] else sessionManager.accountAccessToken)!!.value
    }

    companion object {

        /**
         * Log tag used by saveAccessTokens when storing fails.
         */
        private val TAG = AuthActions::class.java.simpleName
    }
}
