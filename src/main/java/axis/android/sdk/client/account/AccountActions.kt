/*
 * Wraps the account calls of AccountApi in Rx streams and applies schedulers and a response
 * transformer to each one. Results go into the shared AccountModel and SessionManager. The account
 * getter fetches the account again through the companion getAccount and adds token-refresh
 * handling. updateProfile and updateAccount chain their write call into a fresh account fetch
 * before they notify AccountModel listeners. The authorization and subscription checks read cached
 * AccountModel state and make no network call.
 */
package axis.android.sdk.client.account

import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.AccountApi
import axis.android.sdk.service.model.Account
import axis.android.sdk.service.model.AccountCreateRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.ProfileUpdateRequest
import axis.android.sdk.service.model.Subscription
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class AccountActions @JvmOverloads constructor(apiHandler: ApiHandler,
                                         val sessionManager: SessionManager,
                                         val accountModel: AccountModel,
                                         val authActions: AuthActions,
                                         val profileActions: ProfileActions,
                                         private val entitlementsService: EntitlementsService,
                                         private val tokenRefreshModel: TokenRefreshModel,
                                         private val observablesContract: RxUtils.ObservablesContract = RxUtils.Observables) {
    companion object {
        /**
         * For the emitted account, the side effects run in this order: it is stored in
         * accountModel, then its id and profile count are recorded in sessionManager.
         * singleOrError fails the Single if the stream emits no item or more than one.
         */
        fun getAccount(accountApi: AccountApi, accountModel: AccountModel, sessionManager: SessionManager, observablesContract: RxUtils.ObservablesContract = RxUtils.Observables): Single<Account> {
            return accountApi.getAccount(ApiConstants.featuredFlags, sessionManager.languageCode)
                    .compose(observablesContract.setSchedulersK())
                    .compose(AppTransformers.createObservableResponseTransformer())
                    .doOnNext { t -> accountModel.account = t }
                    .doOnNext { s -> sessionManager.addAccountId(s.id) }
                    .doOnNext { s -> sessionManager.addProfileCount(s.profiles.size) }
                    .singleOrError()
        }
    }

    private val accountApi: AccountApi = apiHandler.createService(AccountApi::class.java)

    /**
     * Each read builds a new pipeline, and this object holds no cached copy. The latest fetched
     * account lands in accountModel through getAccount's side effects.
     */
    val account: Single<Account>
        get() = getAccount(accountApi, accountModel, sessionManager, observablesContract)
                .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))

    fun getEntitlementsService(): EntitlementsService {
        return entitlementsService
    }

    /**
     * Completes once the response passes the response transformer; any emitted body is discarded
     * by ignoreElements.
     */
    fun createAccount(accountCreateRequest: AccountCreateRequest?): Completable {
        return accountApi.createAccount(accountCreateRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer())
                .ignoreElements()
    }

    /**
     * flatMap runs getProfile only after authorizeProfile succeeds. The marketing landing page
     * flag is set only when the profile fetch also succeeds, so a failure at either step leaves it
     * unset.
     */
    fun authorizeAndGetProfile(profileId: String?, pin: String?): Single<ProfileDetail> {
        return authActions.authorizeProfile(profileId, pin).flatMap { profileActions.getProfile() }
                .doOnSuccess { _ -> sessionManager.setMarketingLandingPageHasBeenSkipped() }
    }

    /**
     * The steps run in this order: the write, then a fresh account fetch that refreshes
     * accountModel and sessionManager, then a profile reload, and only then the PROFILE_MODIFIED
     * notification. An error at any step ends the chain, so no notification fires.
     */
    fun updateProfile(id: String?, profileUpdateRequest: ProfileUpdateRequest?): Completable {
        return accountApi.updateProfileWithId(id, profileUpdateRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
                .ignoreElements()
                .andThen(account)
                .flatMap { profileActions.getProfile() }
                .ignoreElement()
                .doOnComplete { accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_MODIFIED) }
    }

    /**
     * Follows the same order as updateProfile but skips the profile reload. ACCOUNT_UPDATED fires
     * only after the refreshed account has been stored.
     */
    fun updateAccount(accountUpdateRequest: AccountUpdateRequest?): Completable {
        return accountApi.updateAccount(accountUpdateRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer())
                .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
                .ignoreElements()
                .andThen(account)
                .ignoreElement()
                .doOnComplete { accountModel.notifyModelUpdates(AccountModel.Action.ACCOUNT_UPDATED) }
    }

    fun isAuthorized(): Boolean {
        return accountModel.isAccountAuthorized
    }

    /**
     * Uses only cached state. It returns false when not authorized or when no account is cached,
     * and otherwise returns true as soon as any subscription is ACTIVE. For example, subscriptions
     * whose statuses are [inactive, ACTIVE] give true, and an empty list gives false.
     */
    fun hasActiveSubscriptions(): Boolean {
        if (!isAuthorized()) {
            return false
        }
        val account = accountModel.account ?: return false
        val subscriptions = account.subscriptions
        for (subscription in subscriptions) {
            if (Subscription.StatusEnum.ACTIVE == subscription.status) {
                return true
            }
        }
        return false
    }
}
