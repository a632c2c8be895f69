/*
 * ProfileActions builds one ProfileApi service from the ApiHandler and exposes profile, bookmark,
 * watch-history, next-playback, promotion, recommendation and collection calls as Rx types. Most
 * calls share one pipeline: the API observable goes through the injected scheduler setup, then the
 * response transformer, then the token-refresh transformer, and finally singleOrError to expect
 * exactly one element. List and item requests are scoped by the account subscription, segmentation
 * tags built from account segments, and the session language code. Adding or removing a bookmark
 * and fetching the profile write the server result back into ProfileModel, and the profile fetch
 * also writes to SessionManager, so local state changes only after the server call succeeds.
 */
package axis.android.sdk.client.account.profile

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.listentry.ListOrderByType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.ProfileApi
import axis.android.sdk.service.model.Bookmark
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.NextPlaybackItem
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.PromotionDetail
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.TimeZone
import javax.inject.Singleton

/**
 * Because of JvmOverloads, Java callers may omit the last argument, and observablesContract then
 * defaults to RxUtils.Observables; passing another contract changes the schedulers that every
 * setSchedulersK step applies.
 */
@Singleton
class ProfileActions @JvmOverloads constructor(
    apiHandler: ApiHandler,
    private val sessionManager: SessionManager,
    val profileModel: ProfileModel,
    private val accountModel: AccountModel,
    private val tokenRefreshModel: TokenRefreshModel,
    private val observablesContract: RxUtils.ObservablesContract = RxUtils.Observables
) {

    /**
     * The service is created once at construction and reused by every request below.
     */
    private val profileApi: ProfileApi = apiHandler.createService(ProfileApi::class.java)

    fun getProfile(): Single<ProfileDetail> {
        // The companion version carries no token-refresh step, so this wrapper adds the
        // token-refresh transformer after it for callers that hold an instance.
        return getProfile(profileApi, profileModel, sessionManager, observablesContract)
            .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * A null order or itemType is sent as null rather than as a default string; singleOrError
     * raises an error if the stream ends empty or emits more than one item.
     */
    fun getBookmarksList(listParams: ListParams): Single<ItemList> {
        return profileApi
            .getBookmarkList(listParams.page,
                listParams.pageSize,
                listParams.order?.toString(),
                listParams.itemType?.toString(),
                listParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                listParams.featuredFlags,
                sessionManager.languageCode
            )
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    /**
     * Marks the specified item as bookmarked (i.e. add to favourites)
     *
     * @param itemId Id of the item the bookmark is added for
     */
    fun addBookmark(itemId: String): Single<Bookmark> {
        // doOnNext comes after the response and token transformers, so profileModel records only a
        // bookmark that has passed through both transformers.
        return profileApi
            .bookmarkItem(itemId, ApiConstants.featuredFlags, sessionManager.languageCode)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .doOnNext { profileModel.addBookmark(it) }
            .singleOrError()  // single element else error
    }

    /**
     * Removes bookmarks such that the specified item is no longer included in the client's bookmarks (i.e. remove from favourites).
     *
     * @param itemId Id of the item the bookmark relates to
     */
    fun removeBookmark(itemId: String): Completable {
        // ignoreElements discards the response body, and doOnComplete runs only when the upstream
        // completes without error, so a failed delete leaves the local bookmark in profileModel.
        return profileApi
            .deleteItemBookmark(itemId, ApiConstants.featuredFlags, sessionManager.languageCode)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .ignoreElements()
            .doOnComplete { profileModel.removeBookmark(itemId) }
    }

    fun getContinueWatchingList(listParams: ListParams): Single<ItemList> {
        // Unlike the bookmark and watched lists, this call sends maxRating instead of order and
        // item type, and it uses the global ApiConstants.featuredFlags instead of
        // listParams.featuredFlags.
        return profileApi
            .getContinueWatchingList(
                listParams.page,
                listParams.pageSize,
                listParams.maxRating,
                listParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                ApiConstants.featuredFlags,
                sessionManager.languageCode)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    fun getWatchedList(listParams: ListParams): Single<ItemList> {
        // When listParams.orderBy is null, the request is sorted by DATE_MODIFIED; for example, a
        // ListParams with no orderBy sends DATE_MODIFIED.toString().
        val orderBy = listParams.orderBy?.toString() ?: ListOrderByType.DATE_MODIFIED.toString()
        return profileApi
            .getWatchedList(
                listParams.page,
                listParams.pageSize,
                listParams.completed,
                listParams.order?.toString(),
                orderBy,
                listParams.itemType?.toString(),
                listParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                listParams.featuredFlags,
                sessionManager.languageCode)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    /**
     * Gets next playback item.
     *
     * @param itemParams The item params.
     * @return The next playback item.
     */
    fun getNextPlaybackItem(itemParams: ItemParams): Single<NextPlaybackItem> {
        // expandType is converted to a string only when present, and otherwise null is sent; the
        // item id and rating come from itemParams, while subscription, segments and language come
        // from the account and session.
        return profileApi
            .getNextPlaybackItem(
                itemParams.id,
                itemParams.maxRating,
                itemParams.expandType?.toString(),
                itemParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                itemParams.featuredFlags,
                sessionManager.languageCode
            )
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    /**
     * Callers receive the model's own relay, so a value accepted into it from any side reaches
     * every subscriber.
     */
    fun getUpdateAction(): PublishRelay<ProfileModel.Action> {
        return profileModel.updateAction
    }

    /**
     * This call uses RxUtils.inBackground instead of the injected observablesContract, so a
     * contract passed to the constructor does not affect its schedulers; it also skips
     * singleOrError and passes on every item the API emits.
     */
    fun getPromotion(): Observable<PromotionDetail> =
        RxUtils.inBackground(profileApi.getPromotion(sessionManager.languageCode))
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))

    /**
     * A null mediaTypes is passed straight to the API, and no default is substituted here.
     */
    fun getRecommendedList(listParams: ListParams, mediaTypes: CollectionFormats.CSVParams?): Single<ItemList> {
        return profileApi
            .getRecommendedList(
                listParams.page,
                listParams.pageSize,
                mediaTypes,
                listParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                listParams.featuredFlags,
                sessionManager.languageCode)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    /**
     * Get list of contents that follow by the provided collection id
     * for example. if collection id is one of theme collection id,
     * the items return from this collection will belong under the given theme collection id
     *
     * @param listParams takes [ListParams] It has the details of collection id,
     *                   pageSize, sort order etc
     * @param mediaTypes takes media type [CollectionFormats.CSVParams]
     */
    fun getPapiList(listParams: ListParams, mediaTypes: CollectionFormats.CSVParams?): Single<ItemList> {
        // Besides the shared parameters, this request sends the collection id from listParams and
        // the id of the device's default TimeZone, which is read on each call.
        return profileApi
            .getPapiList(
                listParams.collectionId,
                listParams.page,
                listParams.pageSize,
                mediaTypes,
                listParams.device,
                accountModel.subscription,
                getSegmentationTags(),
                listParams.featuredFlags,
                sessionManager.languageCode,
                TimeZone.getDefault().id)
            .compose(observablesContract.setSchedulersK())
            .compose(AppTransformers.createObservableResponseTransformer())
            .compose(TokenRefreshTransformers.createObservableTransformer(tokenRefreshModel))
            .singleOrError()
    }

    /**
     * The tags are rebuilt on every request from the current accountModel.segments, so a change to
     * the segments applies to the next call without recreating this class.
     */
    private fun getSegmentationTags(): CollectionFormats.CSVParams =
        EnvironmentUtils.buildContentSegmentationTags(accountModel.segments)

    /**
     * Dependencies are taken as parameters, so this profile fetch can run without a ProfileActions
     * instance.
     */
    companion object {
        fun getProfile(
            profileApi: ProfileApi,
            profileModel: ProfileModel,
            sessionManager: SessionManager,
            observablesContract: RxUtils.ObservablesContract = RxUtils.Observables
        ): Single<ProfileDetail> {
            // singleOrError comes before doOnSuccess, so the side effects below run once, only
            // after exactly one profile arrives; no token-refresh step is applied in this chain.
            return profileApi
                .getProfile(ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(observablesContract.setSchedulersK())
                .compose(AppTransformers.createObservableResponseTransformer())
                .singleOrError()
                .doOnSuccess { profileDetail: ProfileDetail ->
                    profileModel.detectNewProfileByProfileIds(profileDetail.id)
                    // detectNewProfileByProfileIds is called before this id is added to the
                    // session, so it runs against the session state from before this fetch.
                    sessionManager.addCurrentProfileId(profileDetail.id)
                    sessionManager.saveProfileLanguageCode(profileDetail.languageCode)
                    // The model is updated last, after the profile id and language code have been
                    // stored in the session.
                    profileModel.updateProfile(profileDetail)
                }
        }
    }
}
