/*
 * Maps a TV poster rotator query result into TvPoster models and resumes the waiting coroutine
 * with them. For each page item it gathers genres, badge titles, seasons with their upgrade
 * packages, and playback indicators into a PosterPreviewMetaData. It then wraps that with the
 * item's id, first image and first badge in a TvPoster. A rotator flagged as having a personalized
 * collection is skipped entirely and produces an empty success. A failure resumes with a
 * NETWORK_FAIL error carrying either the exception's stack trace or the supplied message.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.MediaBadge
import evdanix.awl.repositories.models.SeasonMetadataUpgrade
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.awl.repositories.models.PosterPreviewMetaData
import evdanix.awl.repositories.models.SeasonInfo
import evdanix.awl.repositories.models.TvPoster
import evdanix.cms.graphql.PosterTvRotatorQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class PosterRotatorCallback(
    private val continuation: CancellableContinuation<ApiResponse<List<TvPoster>>>,
) : ShoeQlCallback<PosterTvRotatorQuery.Data>() {
    override fun onResponseSuccess(response: ApolloResponse<PosterTvRotatorQuery.Data>) {
        val items = mutableListOf<TvPoster>()
        // The takeIf turns a personalized rotator into null, so the chain does nothing and the
        // list stays empty. A null data, collection, page or item list has the same effect.
        response.data?.rotator
            ?.takeIf { !it.hasPersonalizedCollection }
            ?.collection
            ?.page
            ?.items
            ?.forEach { item ->
            val media = item?.tvMediaPosterFragment
            val mediaGenres = mutableListOf<String>()
            // Null genres and null names are not dropped: orDef substitutes a value for each
            // missing name, so the list keeps one entry per genre slot. Badge titles below follow
            // the same rule.
            media?.genres?.forEach {
                mediaGenres.add(it?.name.orDef())
            }
            val mediaBadges = mutableListOf<String>()
            media?.badges?.forEach {
                mediaBadges.add(it?.badge?.title.orDef())
            }
            val seasonInfo = mutableListOf<SeasonInfo>()
            // Every season, even a null one, adds a SeasonInfo. When the season info is missing,
            // its id, title and number stay null and its upgrade list is empty.
            media?.seasons?.forEach { season ->
                val metaDataUpgrade = mutableListOf<SeasonMetadataUpgrade>()
                season?.seasonInfo?.metadataUpgrade?.forEach {
                    metaDataUpgrade.add(
                        SeasonMetadataUpgrade(
                            displayPackageName = it?.seasonMetadataUpgrade?.displayPackageName.orDef(),
                            userIsSubscribed = it?.seasonMetadataUpgrade?.userIsSubscribed.orDef(),
                            packageName = it?.seasonMetadataUpgrade?.packageName,
                        )
                    )
                }
                seasonInfo.add(
                    SeasonInfo(
                        id = season?.seasonInfo?.id,
                        title = season?.seasonInfo?.title,
                        seasonNumber = season?.seasonInfo?.seasonNumber,
                        seasonMetadataUpgrade = metaDataUpgrade,
                    )
                )
            }
            val playbackIndicators = mutableListOf<PlaybackIndicator>()
            // Only the current item's playback metadata gives this poster's indicators.
            item.let { playableLink ->
                playableLink?.playablePreviewContent?.playbackMetadata?.forEach { playbackMetadata ->
                    playbackMetadata?.indicator?.let {
                        playbackIndicators.add(it)
                    }
                }
            }
            // The preview takes the last image URL, while the poster thumbnail below takes the
            // first, so a media with two images shows a different picture in each place. The
            // images list always holds exactly one entry.
            val posterPreviewMetaData = PosterPreviewMetaData(
                axisMediaId = media?.axisId,
                images = listOf(media?.images?.lastOrNull()?.url.orDef()),
                null,
                originatingNetworkLogoId = media?.originatingNetworkLogoId,
                heroBrandLogoId = media?.heroBrandLogoId,
                title = media?.title,
                firstAirYear = media?.firstAirYear,
                seasons = seasonInfo,
                agvotCode = media?.agvotCode,
                qfrCode = media?.qfrCode,
                showPageMediaBadges = mediaBadges,
                description = media?.summary,
                genres = mediaGenres,
                playbackIndicators = playbackIndicators,
            )
            // Items without a poster fragment are skipped here, so the result can be shorter than
            // the page. The badge fields come from the first badge only, and rotatorId is the same
            // for every poster built in this call.
            if (item?.tvMediaPosterFragment != null)
                items.add(
                TvPoster(
                    id = item.tvMediaPosterFragment?.id.orDef(),
                    thumbnailUrl = item.tvMediaPosterFragment?.images?.firstOrNull()?.url,
                    contentId = item.tvMediaPosterFragment?.id,
                    title = item.tvMediaPosterFragment?.title,
                    badge = MediaBadge(
                        label = item.tvMediaPosterFragment?.badges?.firstOrNull()?.label,
                        title = item.tvMediaPosterFragment?.badges?.firstOrNull()?.title,
                    ),
                    axisId = item.tvMediaPosterFragment?.axisId,
                    rotatorId = response.data?.rotator?.id,
                    previewMetaData = posterPreviewMetaData,
                )
            )
        }

        // Unlike the paginated screen callback, this one reports an empty list as a success.
        continuation.resume(ApiResponse.Success(items))
    }

    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                code = ErrorCodes.NETWORK_FAIL,
                errorMessage = if (e != null) {
                    "Network Error:\n\n" + e.stackTraceToString()
                } else {
                    message ?: "Response Failure: null error message"
                }
            )
        )
    }

}
