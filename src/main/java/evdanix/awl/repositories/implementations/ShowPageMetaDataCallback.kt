/*
 * Turns a successful show-page GraphQL response into one ShowPageMetaData value, or a failure into
 * an error, and hands either to a suspended coroutine. The class is the ShoeQlCallback for
 * ShowPageMediaInfoQuery and holds the continuation of the caller that waits for the result. The
 * success path reads nearly every field under response.data.axisMedia.showPageMedia, and the media
 * object below it, through safe calls, so a missing link at any level gives a null field instead
 * of a NullPointerException. Both handlers finish by resuming the same continuation.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.repositories.models.Cast
import evdanix.awl.repositories.models.CastMember
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.FirstPlayableContent
import evdanix.awl.repositories.models.Image
import evdanix.awl.repositories.models.Language
import evdanix.awl.repositories.models.MediaMetadataType
import evdanix.awl.repositories.models.MediaTab
import evdanix.awl.repositories.models.SeasonMetadataUpgrade
import evdanix.awl.repositories.models.SeasonInfo
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.cms.graphql.ShowPageMediaInfoQuery
import evdanix.cms.graphql.type.MediaActionType

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation is the only state, and it is resumed from whichever handler runs; a
 * CancellableContinuation throws IllegalStateException if resumed twice, so each instance serves
 * one request.
 */
internal class ShowPageMetaDataCallback(
    private val suspension: CancellableContinuation<ApiResponse<ShowPageMetaData>>
) : ShoeQlCallback<ShowPageMediaInfoQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<ShowPageMediaInfoQuery.Data>) {
        val axisId = response.data?.axisMedia?.showPageMedia?.media?.axisId

        // Each genre becomes its name passed through orDef, so a genre entry keeps its position
        // even when its name is null.
        val genres = response.data?.axisMedia?.showPageMedia?.media?.genres?.let {
            it.mapTo(mutableListOf()) { it?.name.orDef() }
        }.orDef()

        val badges: List<String> = response.data?.axisMedia?.showPageMedia?.badges?.mapNotNull { it?.badge?.title.orDef() }.orDef()


        // Null image entries are dropped before mapping, and format and url are taken from the
        // onAxisImage fragment of each remaining entry.
        val images = response.data?.axisMedia?.showPageMedia?.media?.images?.filterNotNull()?.map {
            Image(
                format = it.onAxisImage.format,
                url = it.onAxisImage.url
            )
        }.orDef()

        // Each season's metadataUpgrade list is mapped the same way into SeasonMetadataUpgrade,
        // with displayPackageName and userIsSubscribed passed through orDef and packageName left
        // nullable.
        val seasons = response.data?.axisMedia?.showPageMedia?.seasons?.mapNotNull {
            SeasonInfo(
                id = it?.seasonInfo?.id,
                title = it?.seasonInfo?.title,
                seasonNumber = it?.seasonInfo?.seasonNumber,
                seasonMetadataUpgrade = it?.seasonInfo?.metadataUpgrade?.mapNotNull { season ->
                    SeasonMetadataUpgrade(
                        displayPackageName = season?.seasonMetadataUpgrade?.displayPackageName.orDef(),
                        userIsSubscribed = season?.seasonMetadataUpgrade?.userIsSubscribed.orDef(),
                        packageName = season?.seasonMetadataUpgrade?.packageName
                    )
                }.orDef()
            )
        }.orDef()

        // Indicators come from mainContents items, not from showPageMedia, and are flattened
        // across items: item one with [A] and item two with [B, C] give [A, B, C]. Null metadata
        // entries and null indicators are skipped.
        val playbackIndicators = response.data?.axisMedia?.mainContents?.page?.items?.mapNotNull { item ->
            item?.playableContent?.playbackMetadata?.filterNotNull()?.mapNotNull {
               it.indicator
            }
        }.orDef().flatten()

        // Unlike the other lists this one gets no orDef, so it stays null when any link in the
        // chain is missing.
        val mediaTabs: List<MediaTab>? = response.data?.axisMedia
            ?.showPageMedia?.media?.mediaTabs
            ?.filterNotNull()?.mapNotNull { tab ->
                MediaTab(
                    id = tab.id,
                    title = tab.title
                )
            }

        val ratingCodes = response.data?.axisMedia?.showPageMedia?.media?.ratingCodes?.mapNotNull {
            // A null rating name becomes an empty string, so three codes with one unnamed code
            // still give three entries.
            it?.name ?: ""
        }.orDef()

        val cast: List<Cast> = response.data?.axisMedia?.showPageMedia?.media?.cast?.mapNotNull { c ->
            Cast(
                role = c?.role,
                castMembers = c?.castMembers?.mapNotNull { member ->
                    CastMember(
                        fullName = member?.fullName
                    )
                }.orDef(),
            )
        }.orDef()

        // A missing trailer id stays null.
        val metaData = ShowPageMetaData(
            axisMediaId = axisId,
            images = images,
            originatingNetworkLogoId = response.data?.axisMedia?.showPageMedia?.media?.originatingNetworkLogoId,
            heroBrandLogoId = response.data?.axisMedia?.showPageMedia?.media?.heroBrandLogoId,
            title = response.data?.axisMedia?.showPageMedia?.media?.title,
            firstAirYear = response.data?.axisMedia?.showPageMedia?.media?.firstAirYear,
            seasons = seasons,
            agvotCode = response.data?.axisMedia?.showPageMedia?.media?.agvotCode,
            qfrCode = response.data?.axisMedia?.showPageMedia?.media?.qfrCode,
            showPageMediaBadges = badges,
            summary = response.data?.axisMedia?.showPageMedia?.media?.summary,
            description = response.data?.axisMedia?.showPageMedia?.media?.description,
            playbackIndicators = playbackIndicators,
            genres = genres,
            mediaTabs = mediaTabs,
            maturityRating = ratingCodes,
            cast = cast,
            mediaType = response.data?.axisMedia?.showPageMedia?.media?.mediaType?.rawValue,
            firstPlayableContent = FirstPlayableContent(
                seasonNumber = response.data?.axisMedia?.showPageMedia?.media?.firstPlayableContent?.episodeInfo?.seasonNumber,
                episodeNumber = response.data?.axisMedia?.showPageMedia?.media?.firstPlayableContent?.episodeInfo?.episodeNumber,
            ),
            partOfMultiLanguagePlayback = response.data?.axisMedia?.showPageMedia?.media?.firstPlayableContent?.episodeInfo?.content?.availablePlaybackLanguages?.firstOrNull()?.playbackLanguages?.partOfMultiLanguagePlayback.orDef(),
            originalSpokenLanguage = response.data?.axisMedia?.showPageMedia?.media?.originalSpokenLanguage,
            mediaActions = response.data?.axisMedia?.showPageMedia?.mediaActions?.mapNotNull { action ->
                if (action != null) {
                    // Non-null actions are kept unchanged, so the net effect is only dropping null
                    // entries.
                    action
                } else null
            },
            trailerAxisId = response.data?.axisMedia?.showPageMedia?.mediaActions?.find {
                // Only the first action whose type is TRAILER is used; if that action lacks the
                // trailer fragment or content id, the result is null even when a later trailer
                // action exists.
                it?.actionType == MediaActionType.TRAILER
            }?.action?.onMediaActionTrailer?.trailer?.trailerInfo?.trailerContent?.axisId?.toString(),
            firstAvailablePlaybackDestinationCode = response.data?.axisMedia?.mainContents?.page?.items?.firstOrNull()?.playableContent?.availablePlaybackLanguages?.firstOrNull()?.destinationCode
        )
        // Reports the built value as Success; FirstPlayableContent is always created, so its two
        // numbers are null rather than the object when episodeInfo is absent.
        suspension.resume(ApiResponse.Success(metaData))
    }

    override fun onResponseFailure(e: ApolloException?, errorMessage: String?) {
        // The exception wins over errorMessage and brings its full stack trace; only when both are
        // null is the fixed text used.
        val message = e?.let { "Network Error:\n\n${e.stackTraceToString()}" } ?: errorMessage
        ?: "Response Failure: null error message"
        // Every failure is reported as NETWORK_FAIL and delivered with resume, so the waiting
        // caller receives an error value instead of a thrown exception.
        suspension.resume(ApiResponse.error(ErrorCodes.NETWORK_FAIL, message))
    }
}
