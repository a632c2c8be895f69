/*
 * Wraps the bookmark and continue-watching endpoints and turns each outcome into an ApiResponse.
 * Reads go through the injected Precious client, while deletes go through a Retrofit Api built by
 * the delegated ApiHolder. That ApiHolder gets the user-management base URL, the shared OkHttp and
 * Retrofit builders, the logout interceptor for failed JWT refreshes, and a bearer interceptor.
 * The delete path fetches its service from apiMap under the BEARER key.
 */
package evdanix.awl.repositories.implementations

import bond.precious.Precious
import bond.precious.model.ErrorCodes
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.ACEAuthorizationInterceptor
import evdanix.awl.network.core.AuthorizationMethod
import evdanix.awl.network.core.LogOutInterceptor
import evdanix.awl.network.core.getString
import evdanix.awl.network.core.safeApiCall
import evdanix.awl.repositories.ApiHolder
import evdanix.awl.repositories.IApiHolder
import evdanix.awl.repositories.IBookmarksRepo
import evdanix.awl.repositories.models.Bookmark
import evdanix.awl.repositories.models.ContinueWatching
import javax.inject.Inject
import network.api.PlayableContentInfo
import network.api.getContinueWatchingForMediaId
import network.data.apiclients.Response
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * IApiHolder is delegated to an ApiHolder built from this constructor's arguments, so apiMap below
 * holds clients for this Api interface only.
 */
class BookmarksRepo @Inject constructor(
    private val precious: Precious,
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val appConfig: AppConfig,
    private val logOutInterceptor: LogOutInterceptor,
    private val bearerInterceptor: ACEAuthorizationInterceptor
) : IBookmarksRepo, IApiHolder<BookmarksRepo.Api> by ApiHolder(
    Api::class.java,
    appConfig.USER_MGMT_URL,
    httpClientBuilder,
    retrofitBuilder,
    jwtRefreshFailableInterceptor = logOutInterceptor,
    interceptorsMap = mapOf(ApiHolder.InterceptorType.BEARER to bearerInterceptor)
) {

    private interface Api {
        /**
         * The path takes one Int, so each call deletes a single content id despite the plural
         * name.
         */
        @DELETE("bookmark/v1/{contentIds}")
        suspend fun deleteBookmarkByContentId(@Path("contentIds") contentIds: Int): retrofit2.Response<Void>
    }

    override suspend fun getBookmarks(mediaId: String): ApiResponse<List<Bookmark>> {
        return try {
            val result = precious.recoApiClient.targetApi.getMediaIdBookmarks(mediaId)

            val bookmarkList = mutableListOf<Bookmark>()
            // A null result skips the loop and returns Success with an empty list rather than an
            // error.
            result?.forEach {
                // Fields are copied one to one, except that durationInSeconds becomes duration and
                // the season and episode numbers drop their "Number" suffix.
                bookmarkList += Bookmark(
                    contentId = it.contentId,
                    mediaId = it.mediaId,
                    offset = it.offset,
                    duration = it.durationInSeconds,
                    progress = it.progress,
                    completed = it.completed,
                    title = it.title,
                    season = it.seasonNumber,
                    episode = it.episodeNumber,
                    contentType = it.contentType,
                    timestamp = it.timestamp
                )
            }
            ApiResponse.Success(bookmarkList)

        } catch (ex: Exception) {
            // Any exception from the call or the mapping is swallowed and reported as NETWORK_FAIL
            // with a fixed message, so the cause is lost.
            ApiResponse.error(ErrorCodes.NETWORK_FAIL, "An error occurred with getBookmarks()")
        }
    }

    override suspend fun getContinueWatching(mediaId: Int): ApiResponse<ContinueWatching> {
        return try {
            val result: Response<PlayableContentInfo?>? =
                precious.getContinueWatchingForMediaId(mediaId)
            // A null result or any non-Success Response falls to the else branch and yields the
            // same NETWORK_FAIL error as a thrown exception.
            if (result is Response.Success) {
                val resultResponse: PlayableContentInfo? = result.response
                // If the Success carries a null payload, this still returns Success with a
                // ContinueWatching whose five fields are all null. The content type is passed as
                // its rawValue, not the enum.
                val continueWatching = ContinueWatching(
                    resultResponse?.id,
                    resultResponse?.axisId,
                    resultResponse?.seasonNum,
                    resultResponse?.episodeNum,
                    resultResponse?.type?.rawValue
                )
                ApiResponse.Success(continueWatching)

            } else ApiResponse.error(ErrorCodes.NETWORK_FAIL, "An error occurred with getContinueWatching()")
        } catch (ex: Exception) {
            ApiResponse.error(ErrorCodes.NETWORK_FAIL, "An error occurred with getContinueWatching()")
        }
    }

    override suspend fun deleteBookmarkBy(contentIds: Int): ApiResponse<Unit> {
        val response =
            safeApiCall { apiMap[AuthorizationMethod.BEARER]!!.deleteBookmarkByContentId(contentIds) }
        // Any non-2xx status is passed through as the error code, with the error body read as text
        // for the message.
        return if (response.isSuccessful) ApiResponse.Success(Unit) else ApiResponse.error(
            response.code(),
            response.errorBody().getString()
        )
    }
}
