/*
 * Wraps the reco bookmark API so that every call runs through the Retrofit service built from the
 * rest client and then through the same chain. That chain checks the response and maps failures to
 * errors, then applies schedulers, and wraps the whole call in the token refresh transformer last.
 */
package axis.androidtv.sdk.reco.services.actions

import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.account.token.TokenRefreshTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.reco.services.api.BookmarkServiceOperationsV2Api
import axis.androidtv.sdk.reco.services.model.BookmarkDTO
import axis.androidtv.sdk.reco.services.model.PageableDTO
import axis.androidtv.sdk.reco.services.network.RecoResponseTransformer
import axis.androidtv.sdk.reco.services.network.RecoRestClient
import axis.androidtv.sdk.reco.services.network.RecoServiceIdentifier
import io.reactivex.Completable
import io.reactivex.Single

class RecoBookmarkActions(recoRestClient: RecoRestClient, private val tokenRefreshModel: TokenRefreshModel) {

    /**
     * Created once per instance from the BOOKMARK identifier, and all three methods share it.
     */
    private val service: BookmarkServiceOperationsV2Api =
        recoRestClient.create(RecoServiceIdentifier.BOOKMARK)

    /**
     * Builds a bookmark body from the arguments and posts it. Only completion or an error is
     * emitted, because the void response is checked and its value is then dropped by
     * ignoreElement.
     */
    fun addBookmark(contentType: String,
                    contentPackageId: String,
                    mediaId: String,
                    contentId: String,
                    title: String,
                    destination: String,
                    offset: Long,
                    duration: Long,
                    language: String?,
                    season: String?,
                    episode: String?): Completable {
        return service
            .addBookmark(
                BookmarkDTO().apply {
                    setContentPackageId(contentPackageId)
                    setMediaId(mediaId)
                    setLanguage(language)
                    setTitle(title)
                    setDestination(destination)
                    // Season and episode are set only when they are given, so a null leaves the
                    // DTO's own value in place, while language is set even when it is null.
                    season?.let { setSeason(it) }
                    setOffset(offset)
                    setContentId(contentId)
                    setDuration(duration)
                    // The content type string goes through the enum's fromValue lookup, so how an
                    // unknown string is handled depends on that enum.
                    setContentType(BookmarkDTO.ContentTypeEnum.fromValue(contentType))
                    episode?.let { setEpisode(it) }
                }
            )
            .compose(RecoResponseTransformer.createSingleVoidResponseTransformer())
            .ignoreElement()
            .compose(RxUtils.Completables.setSchedulers())
            .compose(TokenRefreshTransformers.createCompletableTransformer(tokenRefreshModel))
    }

    fun getBookmarkByContentId(contentId: String): Single<BookmarkDTO> {
        return service
            .getBookmarkByContentId(contentId)
            .compose(RecoResponseTransformer.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())
            .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

    /**
     * pageNumber and pageSize pass straight to the API unchanged, and the page comes back as a
     * PageableDTO.
     */
    fun getBookmarksByMediaId(mediaId: String, pageNumber: Int, pageSize: Int): Single<PageableDTO> {
        return service
            .getBookmarksByMediaId(mediaId, pageNumber, pageSize)
            .compose(RecoResponseTransformer.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())
            .compose(TokenRefreshTransformers.createSingleTransformer(tokenRefreshModel))
    }

}
