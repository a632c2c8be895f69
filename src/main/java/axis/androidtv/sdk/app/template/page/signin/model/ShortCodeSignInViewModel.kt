/*
 * Backs short-code device sign-in. It requests an authorization code, exposes the polling interval
 * range from PollingParamsProvider, and exchanges a short-code id for tokens. Those tokens are
 * either saved directly or passed to merge or provider-change flows when shouldMergeAccounts
 * holds. Merge paths first store the new tokens as temporary tokens in SessionManager and set
 * isMergingAccounts before calling AuthActions. The class also decides whether an anonymous user
 * may start an in-app purchase, loads subscription partners into the session, and picks the page
 * language from the session language code.
 */
package axis.androidtv.sdk.app.template.page.signin.model

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.token.TokenFields
import axis.android.sdk.client.account.token.getTokenStringField
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.DeviceRegistrationRequest
import axis.android.sdk.service.model.ShortCode
import axis.android.sdk.service.model.ShortCodeTokenRequest
import axis.androidtv.sdk.app.account.AnonymousUserSubscribeAction
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.signin.di.PollingParamsProvider
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto

import bell.util.ConfigUtil

import io.reactivex.Observable
import io.reactivex.Single

class ShortCodeSignInViewModel(
    private val authActions: AuthActions,
    private val umSubscriptionActions: UmSubscriptionActions,
    private val sessionManager: SessionManager,
    private val pollingParamsProvider: PollingParamsProvider,
    private val accountModel: AccountModel,
    private val googleBillingViewModel: GoogleBillingViewModel
) : BaseViewModel() {

    companion object {
        private val DEFAULT_LANGUAGE = AppLanguages.ENGLISH_CA
    }

    /**
     * Set to true by every merge and provider-change branch of mergeAccounts and not reset
     * anywhere in this class.
     */
    var isMergingAccounts = false
    /**
     * Captured once when the view model is built, so it keeps that language even if the session
     * language code changes later. appLanguage, by contrast, is recomputed on every read, and
     * callers may overwrite this var.
     */
    var shortCodePageLanguage = appLanguage

    /**
     * Maps the session language code to one of the two Canadian languages; any other code falls
     * back to DEFAULT_LANGUAGE, which is ENGLISH_CA.
     */
    val appLanguage: AppLanguages
        get() {
            val languageCode = sessionManager.languageCode
            return when {
                languageCode == AppLanguages.FRENCH_CA.languageCode -> AppLanguages.FRENCH_CA
                languageCode == AppLanguages.ENGLISH_CA.languageCode -> AppLanguages.ENGLISH_CA
                else -> DEFAULT_LANGUAGE
            }
        }

    /**
     * Passes the code's expiry delay in seconds straight to PollingParamsProvider, which decides
     * the interval sequence.
     */
    fun getPollingIntervalRange(codeExpiredDelaySec: Long): Observable<Long> {
        return pollingParamsProvider.getPollingIntervalRange(codeExpiredDelaySec)
    }

    fun getDeviceAuthorizationCode(id: String, name: String, type: String): Observable<ShortCode> {
        DeviceRegistrationRequest().apply {
            this.id = id
            this.name = name
            this.type = type
        }
        return authActions.generateDeviceAuthorizationCode()
    }

    fun getAccountTokenByCode(id: String): Observable<List<AccessToken>> {
        // Builds a token request for the given short-code id with only the CATALOG scope.
        return authActions.getAccountTokenByCode(ShortCodeTokenRequest().apply {
            shortCodeId = id
            scopes = listOf(ShortCodeTokenRequest.ScopesEnum.CATALOG)
        })
    }

    fun mergeAccounts(accessTokens: List<AccessToken>, isChangingProvider: Boolean, isRelinkingProvider: Boolean): Observable<List<AccessToken>> {
        // Counts as a provider change when the first token's USER_TYPE claim is REGULAR_USER or
        // the caller says so. Because accessTokens[0] is read here, an empty list throws
        // IndexOutOfBoundsException before any branch runs.
        val isProviderChange = checkIFBduIsMergedUser(accessTokens) || isChangingProvider
        // Branch order matters: a provider change wins over relinking, and both win over a plain
        // merge. When shouldMergeAccounts is false the tokens are simply saved, whatever the two
        // flags say. For example, an authorized TSN user with isChangingProvider false,
        // isRelinkingProvider true and a non-REGULAR_USER token takes the relink branch.
        return when {
            shouldMergeAccounts() && isProviderChange -> {
                isMergingAccounts = true
                saveTemporaryAccessToken(accessTokens)
                authActions.changeProvider(accessTokens, false)
            }
            shouldMergeAccounts() && isRelinkingProvider -> {
                isMergingAccounts = true
                saveTemporaryAccessToken(accessTokens)
                // Compares the account id inside the session's account token with the one in the
                // new first token. A null on only one side makes them differ, while nulls on both
                // sides count as equal.
                if (sessionManager.accountAccessToken?.let { getAccountIdFromAccessToken(it) } == getAccountIdFromAccessToken(accessTokens[0]))
                    return authActions.changeProvider(accessTokens, false)
                DialogManager.getInstance().showTSNSwitchBDUDialog(false)
                // For a different account this branch returns no Observable: it shows the dialog
                // and then throws synchronously to the caller.
                throw Error("New bdu provider found while reconnecting")
            }
            shouldMergeAccounts() -> {
                isMergingAccounts = true
                saveTemporaryAccessToken(accessTokens)
                authActions.mergeAccounts(accessTokens)
            }
            else -> {
                authActions.saveAccessTokens(accessTokens)
                // Observable.just reads sessionManager.accessToken immediately, after
                // saveAccessTokens has run, and emits that single value.
                Observable.just(sessionManager.accessToken)
            }
        }
    }

    /**
     * The authorization check comes first, so an authorized user gets USER_IS_AUTHORISED_ERROR
     * without Google Play purchases being queried.
     */
    fun getAnonymousUserSubscribeAction(): Single<AnonymousUserSubscribeAction> = when {
        // check for authorised user
        accountModel.isAccountAuthorized() -> Single.just(AnonymousUserSubscribeAction.USER_IS_AUTHORISED_ERROR)
        // check for double billing
        else -> googleBillingViewModel.getPurchases().map { purchases ->
            if (purchases.isNotEmpty()) {
                // there is already at least one purchase
                AnonymousUserSubscribeAction.GP_DOUBLE_BILLING_ERROR
            } else {
                AnonymousUserSubscribeAction.START_IAP_PURCHASE_FLOW
            }
        }
    }

    private fun checkIFBduIsMergedUser(accessTokens: List<AccessToken>): Boolean {
        // A null token value makes the comparison false, so that token is not treated as a merged
        // user.
        return accessTokens[0].value?.let { it.getTokenStringField(TokenFields.USER_TYPE.value) } == "REGULAR_USER"
    }

    /**
     * Merging applies only when all three hold: the one-account feature is not hidden, the build
     * is configured as TSN, and an account is already authorized in the session.
     */
    private fun shouldMergeAccounts() =
        !IapFeatureHelper.hideTsnOneAccount() && ConfigUtil.isTsn() && sessionManager.isAccountAuthorized


    /**
     * Checks whether the error message reports an expired code.
     * @param error - throwable
     * @return true if the message mentions "expired" or there is no message, false otherwise.
     */
    fun isExpired(error: Throwable): Boolean {
        return error.message?.contains("expired") ?: true
    }

    /**
     * Method for getting information about subscriptionPartners.
     * On error an empty list is returned instead.
     * */
    fun getSubscriptionPartners(): Single<List<SubscriptionDto>> {
        // onErrorReturn sits before doOnSuccess, so a failed load still saves the empty list,
        // replacing any partner string saved earlier.
        return umSubscriptionActions.getSubscriptions()
                .onErrorReturn {
                    AxisLogger.instance().e("Failed to load subscriptionPartners list: $it")
                    emptyList()
                }
                .doOnSuccess { subscriptions ->
                    saveSubscriptionPartners(subscriptions)
                }
    }

    fun saveSubscriptionPartners(subscriptions: List<SubscriptionDto>) {
        // Each partner contributes its displayName, or its storeName when displayName is null,
        // joined by commas. For example, partners with display name A and with a null display name
        // and store name B are saved as A,B.
        sessionManager.saveSubscriptionPartners(subscriptions.joinToString(",") { it.displayName ?: it.storeName })
    }

    /**
     * Method for saving tokens as temporary access tokens
     */
    private fun saveTemporaryAccessToken(accessTokens: List<AccessToken>) {
        sessionManager.saveTempAccessTokens(accessTokens)
    }


    private fun getAccountIdFromAccessToken(accessToken: AccessToken): String? {
        // Reads the account id claim from the token's inner token and returns null when there is
        // no inner token.
        val innerToken: String? = SessionManager.getInnerToken(accessToken)
        return innerToken?.getTokenStringField(TokenFields.ACCOUNT_ID.value)
    }

    fun getCodeForAnnouncement(signInCode: String) =
        signInCode.map { it.toString() }.joinToString("\n")
}
