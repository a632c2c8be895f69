/*
 * Turns a poster-rotator collection query into a flat list of TvPoster values and resumes the
 * waiting cancellable coroutine with it. Each page item's poster fragment is unpacked into genres,
 * badges, season info with upgrade metadata, and playback indicators. These are bundled into
 * preview metadata alongside the poster's own fields. Every poster also carries the collection's
 * id and total page count. Failures resume with a network-fail error built from the exception or
 * the message.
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
import evdanix.cms.graphql.type.PlaybackIndicator as PbIndicator
import evdanix.awl.repositories.models.PosterPreviewMetaData
import evdanix.awl.repositories.models.SeasonInfo
import evdanix.awl.repositories.models.TvPoster
import evdanix.cms.graphql.TvCollectionPosterRotatorQuery
import evdanix.cms.graphql.fragment.TvMediaPosterFragment

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class AxisPosterRotatorCallback(private val suspension : CancellableContinuation<ApiResponse<List<TvPoster>>>) :
    ShoeQlCallback<TvCollectionPosterRotatorQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<TvCollectionPosterRotatorQuery.Data>) {
        val posters = mutableListOf<TvPoster>()
        val data = response.data
        // A null link anywhere in this chain skips the loop entirely, so a missing collection or
        // page still resumes with Success and an empty list rather than an error.
        data?.axisCollection?.collection
            ?.page
            ?.items?.forEach { edge ->
                val fragment: TvMediaPosterFragment? = edge?.tvMediaPosterFragment
                // Null genre or badge entries are kept as orDef fallbacks rather than dropped, so
                // these lists stay the same length as the source lists.
                val genres: List<String> = fragment?.genres?.map { it?.name.orDef() } ?: listOf()
                val badges: List<String> = fragment?.badges?.map { it?.badge?.title.orDef() } ?: listOf()
                val seasons: List<SeasonInfo> = fragment?.seasons?.map {
                    // A missing metadataUpgrade list gives an empty list, but a null entry inside
                    // it still yields a SeasonMetadataUpgrade whose packageName is null.
                    val umus : List<SeasonMetadataUpgrade> = it?.seasonInfo?.metadataUpgrade?.map { umu ->
                        val meta = umu?.seasonMetadataUpgrade
                        SeasonMetadataUpgrade(
                            packageName = meta?.packageName,
                            userIsSubscribed = meta?.userIsSubscribed.orDef(),
                            displayPackageName = meta?.displayPackageName.orDef(),
                        )
                    } ?: listOf()
                    SeasonInfo(
                        id = it?.seasonInfo?.id,
                        title = it?.seasonInfo?.title,
                        seasonNumber = it?.seasonInfo?.seasonNumber,
                        seasonMetadataUpgrade = umus
                    )
                } ?: listOf()

                // Indicators are gathered from this item's playback metadata
                val indicators: List<PbIndicator> = edge?.playablePreviewContent?.playbackMetadata
                    ?.mapNotNull {
                        // mapNotNull drops both null metadata entries and entries that carry no
                        // indicator.
                        it?.indicator
                    } ?: listOf()

                // images takes the last image, while thumbnailUrl below takes the first.
                val apiMetaData = PosterPreviewMetaData(
                    axisMediaId = fragment?.axisId,
                    images = listOf(fragment?.images?.lastOrNull()?.url.orDef()),
                    null,
                    originatingNetworkLogoId = fragment?.originatingNetworkLogoId,
                    heroBrandLogoId = fragment?.heroBrandLogoId,
                    title = fragment?.title,
                    firstAirYear = fragment?.firstAirYear,
                    seasons = seasons,
                    agvotCode = fragment?.agvotCode,
                    qfrCode = fragment?.qfrCode,
                    description = fragment?.summary,
                    genres = genres,
                    showPageMediaBadges = badges,
                    playbackIndicators = indicators
                )
                // Edges without a poster fragment produce no poster, so a page of three items with
                // one null fragment yields a list of two.
                if (fragment != null) {
                    posters.add(
                        element = TvPoster(
                            id = fragment.id.orDef(),
                            title = fragment.title,
                            thumbnailUrl = fragment.images?.firstOrNull()?.url,
                            contentId = fragment.id,
                            badge = MediaBadge(
                                label = fragment.badges?.firstOrNull()?.label,
                                title = fragment.badges?.firstOrNull()?.title,
                            ),
                            previewMetaData = apiMetaData,
                            axisId = fragment.axisId,
                            rotatorId = data.axisCollection?.id,
                            totalPages = data.axisCollection?.collection?.page?.totalPageCount
                        )
                    )
                }
            }
        // Resumes once per success callback, only after every item has been processed.
        suspension.resume(ApiResponse.Success(posters))
    }



    override fun onResponseFailure(e: ApolloException?, message: String?) {
        // The exception's stack trace takes precedence over the message, and the fixed text is
        // used only when both are null.
        val msg = e?.let {
            "Network Error:\n\n${it.stackTraceToString()}"
        } ?: message ?: "Response Failure: null error message"
        suspension.resume(ApiResponse.error(ErrorCodes.NETWORK_FAIL, msg))
    }
}
