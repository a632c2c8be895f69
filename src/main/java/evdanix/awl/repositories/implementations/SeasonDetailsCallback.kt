/*
 * Converts the season query response into SeasonDetails and resumes the caller's continuation with
 * it. A successful response always resumes with Success, even when fields along the path are null;
 * those collapse to null or empty values. Episodes are taken from each episode fragment's content
 * fragment, mapped to MediaContent, wrapped in EpisodeItem and ordered by episode number. Failures
 * resume with NETWORK_FAIL and a message built from the exception or the given message.
 */
package evdanix.awl.repositories.implementations

import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.EpisodeItem
import evdanix.awl.repositories.models.ImageData
import evdanix.awl.repositories.models.ImageFormat
import evdanix.awl.repositories.models.Language
import evdanix.awl.repositories.models.MediaContent
import evdanix.awl.repositories.models.MetaDataUpgrade
import evdanix.awl.repositories.models.SeasonDetails
import evdanix.cms.graphql.AxisSeasonQuery

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class SeasonDetailsCallback(private val suspension: CancellableContinuation<ApiResponse<SeasonDetails>>)
    : ShoeQlCallback<AxisSeasonQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<AxisSeasonQuery.Data>) {
        // The season info fragment supplies seasonNumber, resourceCodes and metadataUpgrade; a
        // null anywhere on the chain leaves it null.
        val data = response.data?.axisSeason?.seasonsFragment?.seasonInfoFragment
        // Null entries and entries without an episodeFragment are dropped by mapNotNull; a missing
        // list becomes empty through orEmpty before wrapping.
        val episodes = response.data?.axisSeason?.seasonsFragment?.episodes
            ?.mapNotNull { it?.episodeFragment }
            ?.map { it.axisContentFragment }
            ?.map { fragment ->
            MediaContent(
                axisId = fragment.axisId,
                title = fragment.title,
                summary = fragment.summary,
                description = fragment.description,
                contentType = fragment.contentType.name,
                seasonNumber = fragment.seasonNumber,
                episodeNumber = fragment.episodeNumber,
                agvotCode = fragment.agvotCode,
                qfrCode = fragment.qfrCode,
                broadcastDate = fragment.broadcastDate?.toString(),
                duration = fragment.duration,
                resourceCodesList = fragment.resourceCodes,
                axisMediaAxisID = fragment.axisMedia?.axisId,
                badgeLabel = fragment.badges?.firstOrNull()?.label,
                badgeTitle = fragment.badges?.firstOrNull()?.title,
                language = fragment.playbackMetadata?.filterNotNull()?.filter {
                    // Only playback metadata with an indicator survives this filter, which is what
                    // keeps the !! on indicator below from throwing.
                    it.indicator != null
                }?.map {
                    Language(
                        indicator = Language.Indicator.from(it.indicator!!),
                        languageDescriptionList = it.playbacklanguages?.mapNotNull {
                            // A playback language is kept only when both code and display name are
                            // present; isOriginalLanguage is true when the code equals the
                            // fragment's originalSpokenLanguage, for example "fr" against "fr".
                            val languageCode = it?.languageCode
                            val languageDisplayName = it?.languageDisplayName
                            if (languageCode != null && languageDisplayName != null)
                                return@mapNotNull Language.LanguageDescription(
                                    languageCode,
                                    languageDisplayName,
                                    isOriginalLanguage = languageCode == fragment.originalSpokenLanguage
                                )
                            return@mapNotNull null
                        }.orDef()
                    )
                },
                images = fragment.images?.filterNotNull()?.map {
                    ImageData(
                        format = ImageFormat.from(it.imageFragment.format),
                        url = it.imageFragment.url
                    )
                }.orEmpty(),
                previewMode = fragment.previewMode,
                destinationCode = fragment.axisPlaybackLanguages?.firstOrNull()
                    ?.playbackLanguagesFragment?.destinationCode
            )
        }.orEmpty().map {
            // Each episode is wrapped with null for EpisodeItem's other two arguments.
            EpisodeItem(it, null, null)
        }.sortedBy {
            // sortedBy is stable and orders null episode numbers before all others, so numbers 3,
            // null, 1 come out as null, 1, 3.
            it.episode.episodeNumber
        }
        // The lambda always returns a MetaDataUpgrade, so a null entry is not skipped: it yields
        // an upgrade with null languages and packageName and orDef defaults for the other two
        // fields.
        val metadataUpgrade = data?.metadataUpgrade?.mapNotNull {
            MetaDataUpgrade(
                languages = it?.languages?.filterNotNull()?.toTypedArray(),
                packageName = it?.packageName,
                userIsSubscribed = it?.userIsSubscribed.orDef(),
                displayPackageName = it?.displayPackageName.orDef()
            )
        }.orEmpty()
        val result = SeasonDetails(
            seasonNumber = data?.seasonNumber,
            resourceCodes = data?.resourceCodes,
            episodes = episodes,
            metadataUpgrade = metadataUpgrade
        )
        suspension.resume(ApiResponse.Success(result))
    }

    override fun onResponseFailure(e: ApolloException?, message: String?) {
        val errorMessage = when {
            // An exception takes priority over the message, and its full stack trace becomes the
            // error text.
            e != null -> "Network Error:\n\n${e.stackTraceToString()}"
            message == null -> "Response Failure: null error message"
            else -> message
        }
        suspension.resume(ApiResponse.error(ErrorCodes.NETWORK_FAIL, errorMessage))
    }
}
