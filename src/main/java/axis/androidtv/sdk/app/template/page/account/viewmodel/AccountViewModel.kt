/*
 * Gathers account and profile operations behind one object, delegating each call to the account,
 * profile and config actions taken from the given ContentActions. User-related lists are chosen by
 * turning a list id into a ListItemType and routing it to the matching profile call, with an error
 * Single for unknown ids. Subscription names come from matching the account's active subscription
 * codes against CtvSubscriptionType values. Properties with custom getters read the models on each
 * access rather than keeping copies.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.model.Account
import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.ProfileSummary
import axis.android.sdk.service.model.Subscription
import axis.androidtv.sdk.app.template.page.model.CtvSubscriptionType

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Central User related VM.
 */
class AccountViewModel(contentActions: ContentActions) {

    private val accountActions: AccountActions = contentActions.accountActions

    val configActions: ConfigActions = contentActions.configActions

    @JvmField
    val profileActions: ProfileActions = contentActions.profileActions

    val isAuthorized: Boolean
        get() = accountActions.isAuthorized()

    /**
     * An id that ListItemType.fromString does not map yields an error Single with an
     * IllegalStateException naming the id, rather than throwing at call time.
     */
    fun getUserRelatedItemList(listId: String?, listParams: ListParams): Single<ItemList> =
            ListItemType.fromString(listId)?.let {
                resolveItemList(it, listParams)
            } ?: Single.error(IllegalStateException(String.format("User entry related list Id is not valid : %s", listId)))

    /**
     * A PublishRelay delivers only the profile actions published after a subscriber attaches.
     */
    fun getProfileUpdates(): PublishRelay<ProfileModel.Action>  =
            profileModel.updateAction

    val primaryProfileId: String?
        get() = getAccountModel().primaryProfileId

    val profiles: List<ProfileSummary>
        get() = getAccountModel().profiles

    val accountUpdates: PublishRelay<AccountModel.Action>
        get() = getAccountModel().updateAction

    /**
     * Keeps each CtvSubscriptionType whose value appears among the active subscription codes and
     * turns its name into display text, e.g. a constant named A_B becomes "A B".
     */
    fun getAvailableSubscriptionTypes(): List<String> {
        return CtvSubscriptionType.values()
                .filter { getActiveSubscriptionCodes().contains(it.value) }
                .map { it.toString().replace("_", " ") }

    }

    /**
     * The complement of getAvailableSubscriptionTypes, compared by display text; the available
     * list is recomputed for every constant checked.
     */
    fun getMissingSubscriptionTypes(): List<String> {
        return CtvSubscriptionType.values()
                .map { it.toString().replace("_", " ") }
                .filter { !getAvailableSubscriptionTypes().contains(it) }
    }

    /**
     * Only subscriptions with ACTIVE status count; their codes are matched against
     * CtvSubscriptionType values.
     */
    private fun getActiveSubscriptionCodes(): List<String> {
        return accountActions.accountModel.subscriptions
                .filter { it.status == Subscription.StatusEnum.ACTIVE }
                .map { it.code }
    }

    fun getUserProfile(): Single<ProfileDetail> =
            profileActions.getProfile()

    /**
     * Uses the loaded profile's id when there is one, otherwise falls back to the account's
     * primary profile id.
     */
    val currentProfileId: String
        get() = if (profileActions.profileModel.profile != null) profileActions.profileModel.profile.id
                else accountActions.accountModel.account.primaryProfileId

    /**
     * Bookmarks, watched and continue-watching map to their own profile lists; the plain
     * recommendation and PAPI types pass no media filter, and the movie and show variants pass a
     * single "movie" or "series" filter. Any other type gives an error Single.
     */
    fun resolveItemList(listItemType: ListItemType, listParams: ListParams): Single<ItemList> =
            when (listItemType) {
                ListItemType.BOOKMARKS -> loadBookmarksList(listParams)
                ListItemType.WATCHED -> loadWatchedList(listParams)
                ListItemType.CONTINUE_WATCHING -> loadContinueWatchingList(listParams)
                ListItemType.RECOMMENDATION -> profileActions.getRecommendedList(listParams, null)
                ListItemType.RECOMMENDATION_MOVIES -> profileActions.getRecommendedList(listParams, getMediaType("movie"))
                ListItemType.RECOMMENDATION_SHOWS -> profileActions.getRecommendedList(listParams, getMediaType("series"))
                ListItemType.PAPI -> profileActions.getPapiList(listParams, null)
                ListItemType.PAPI_MOVIES -> profileActions.getPapiList(listParams, getMediaType("movie"))
                ListItemType.PAPI_SHOWS -> profileActions.getPapiList(listParams, getMediaType("series"))
                else -> Single.error(IllegalStateException("List item type is invalid: $listItemType"))
            }

    /**
     * Wraps one media type in a CSV parameter list.
     */
    private fun getMediaType(mediaType: String): CollectionFormats.CSVParams {
        val mediaTypes: MutableList<String> = ArrayList()
        mediaTypes.add(mediaType)
        return CollectionFormats.CSVParams(mediaTypes)
    }

    val profileUserName: String
        get() = profileActions.profileModel.profileName

    fun authorizeProfile(profileId: String?, pin: String?): Single<ProfileDetail> =
            accountActions.authorizeAndGetProfile(profileId, pin)

    fun getAccount(): Single<Account> =
            accountActions.account

    fun getProfile(): Single<ProfileDetail> =
            profileActions.getProfile()

    /**
     * The request must not be null; the authorization result is dropped, so only success or
     * failure reaches the caller.
     */
    fun authoriseAccount(accountTokenRequest: AccountTokenRequest?): Completable =
            accountActions.authActions
                    .authorizeAccount(accountTokenRequest!!)
                    .ignoreElement()


    val isSettingTokenAvailable: Boolean
        get() = accountActions.sessionManager.isSettingTokenAvailable

    fun updateAccount(accountUpdateRequest: AccountUpdateRequest?): Completable = accountActions.updateAccount(accountUpdateRequest)

    private val profileModel: ProfileModel
        get() = profileActions.profileModel

    fun getAccountModel(): AccountModel = accountActions.accountModel

    private fun loadBookmarksList(listParams: ListParams): Single<ItemList> =
            profileActions.getBookmarksList(listParams)

    private fun loadWatchedList(listParams: ListParams): Single<ItemList> =
            profileActions.getWatchedList(listParams)

    private fun loadContinueWatchingList(listParams: ListParams): Single<ItemList> =
            profileActions.getContinueWatchingList(listParams)

    fun createPin(): Completable? {
        return null
    }

}
