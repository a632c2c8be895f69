/*
 * Turns a nullable GraphQL content fragment into the app's flat Content model and its small nested
 * records. parseGQLContent is the only builder shown: it reads each fragment field through safe
 * calls, so a missing fragment or branch becomes a null field, 0 or false, or an orDef() fallback
 * for lists. Nested list items are mapped one by one into PlaybackMetaData, NormalizedRatingCode,
 * OfflineDownloadConstraint and EpisodeAuthConstraint. watchProgress is the one mutable field and
 * is not filled by the parser.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.orDef
import evdanix.awl.network.graphql.type.ImageFormat
import evdanix.awl.network.graphql.type.PlaybackIndicator
import evdanix.awl.network.graphql.type.RatingCode

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * mediaVideoId, durationSecs and previewMode are non-null because the parser substitutes 0 or
 * false. watchProgress is never passed by parseGQLContent, so each parsed instance gets its own
 * flow starting at 0f that callers can update.
 */
data class Content(
    val contentId: String?,
    val axisId: Int?,
    val title: String?,
    val summary: String?,
    val description: String?,
    val badges: List<Badge>,
    val offlineDownloadConstraints: List<OfflineDownloadConstraint>,
    val watchProgress: MutableStateFlow<Float> = MutableStateFlow(0f),
    val thumbnailUrl: String?,
    val mediaVideoId: Int,
    val mediaId: String?,
    val mediaTitle: String?,
    val duration: String?,
    val agvotCode: String?,
    val playbackMetaData: List<PlaybackMetaData>,
    val availablePlaybackLanguage: List<PlaybackLanguage>,
    val adUnit: ContentAdUnit?,
    val genres: List<String>,
    val qfrCode: String?,
    val ratingCodes: List<RatingCode>,
    val normalizedRatingCodes: List<NormalizedRatingCode>,
    val resourceCodes: List<String>?,
    // Non null
    val previewMode: Boolean,
    val originalSpokenLang: String?,
    val durationSecs: Int,
    val authConstraints: List<EpisodeAuthConstraint>,
) {

    /**
     * languages keeps the GraphQL fragment's own Language type, not a mapped model type.
     */
    data class PlaybackMetaData(
        val indicator: PlaybackIndicator?,
        val languages: List<evdanix.awl.network.graphql.fragment.Content.Language>
    )

    /**
     * Holds one language's rating codes, with null codes already filtered out by the parser.
     */
    data class NormalizedRatingCode(
        val languageCode: String?,
        val ratingCodes: List<String>
    )

    /**
     * The parser fills isAllowed with false whenever the offline info is absent, so a missing
     * entry reads as not allowed.
     */
    data class OfflineDownloadConstraint(
        val isAllowed: Boolean,
        val scheduleStartDate: String?,
        val scheduleEndDate: String?,
        val contentPackageId: Int?,
        val languageCode: String?,
        val destinationCode: String?
    )

    /**
     * The parser fills authRequired from a nullable value through orDef().
     */
    data class EpisodeAuthConstraint(
        val authRequired: Boolean,
        val packageName: String?,
        val subscriptionName: String?,
    )

    companion object {
        /**
         * A null argument is accepted; every field then takes its fallback, such as null strings,
         * mediaVideoId 0, durationSecs 0, previewMode false and orDef() lists.
         */
        fun parseGQLContent(contentData: evdanix.awl.network.graphql.fragment.Content?): Content =
            Content(
                contentId = contentData?.id,
                axisId = contentData?.axisId,
                title = contentData?.title,
                summary = contentData?.summary,
                description = contentData?.description,
                badges = contentData?.badges?.mapNotNull {
                    // Null badge entries give null here and mapNotNull drops them, so [null,
                    // {title, label}] yields one Badge.
                    it?.let {
                        Badge(it.title, it.label)
                    }
                }.orDef(),
                offlineDownloadConstraints = contentData?.offlineDownload?.map {
                    // Unlike badges, null entries are not skipped: a null item still becomes a
                    // constraint with isAllowed false and every other field null.
                    val info = it?.fragments?.offlineDownloadInfo
                    val offline = info?.offlineDownload

                    // The schedule dates use as? String, so a non-String scalar value becomes null
                    // instead of throwing.
                    OfflineDownloadConstraint(
                        isAllowed = offline?.allowed ?: false,
                        scheduleStartDate = offline?.scheduleStartDate as? String,
                        scheduleEndDate = offline?.scheduleEndDate as? String,
                        contentPackageId = info?.contentPackageId,
                        languageCode = info?.language,
                        destinationCode = info?.destinationCode
                    )
                }.orDef(),
                mediaVideoId = contentData?.mediaVideoId?.axisId ?: 0,
                mediaId = contentData?.mediaId?.id,
                mediaTitle = contentData?.axisMediaTitle,
                thumbnailUrl = contentData?.images?.find { it?.fragments?.imageSet?.format == ImageFormat.THUMBNAIL }?.fragments?.imageSet?.url,
                duration = contentData?.duration,
                agvotCode = contentData?.agvotCode,
                playbackMetaData = contentData?.playbackMetadata?.map {
                    // Null entries inside languages are removed, while a null metadata item still
                    // yields PlaybackMetaData(null, orDef() list).
                    PlaybackMetaData(it?.indicator, it?.languages?.filterNotNull().orDef())
                }.orDef(),
                availablePlaybackLanguage = contentData?.availablePlaybackLanguages?.map {
                    // A null language entry or missing fragment still produces a PlaybackLanguage
                    // whose three fields are all null.
                    val info = it?.fragments?.playbackLanguages
                    PlaybackLanguage(
                        contentPackageId = info?.contentPackageId,
                        languageCode = info?.language,
                        destinationCode = info?.destinationCode
                    )
                }.orDef(),
                adUnit = contentData?.adUnit?.fragments?.adUnitInfo?.let {
                    // adUnit stays null when either adUnit or its adUnitInfo fragment is missing;
                    // keyValue is likewise null when absent.
                    ContentAdUnit(
                        product = it.product,
                        heroBrand = it.heroBrand,
                        pageType = it.pageType,
                        revShare = it.revShare,
                        title = it.title,
                        analyticsTitle = it.analyticsTitle,
                        adultAudience = it.adultAudience,
                        keyValue = it.keyValue?.let { keyVale ->
                            AdUnitKeyValue(
                                adTarget = keyVale.adTarget,
                                revShare = keyVale.revShare,
                                pageTitle = keyVale.pageTitle,
                                mediaType = keyVale.mediaType,
                                contentType = keyVale.contentType
                            )
                        }
                    )
                },
                genres = contentData?.genres?.mapNotNull { it?.name }.orDef(),
                qfrCode = contentData?.qfrCode,
                ratingCodes = contentData?.ratingCodes?.filterNotNull().orDef(),
                normalizedRatingCodes = contentData?.normalizedRatingCodes?.map {
                    // Each item keeps its position even when its fragment is missing, giving a
                    // null languageCode and filtered rating codes.
                    val info = it?.fragments?.normalizedRatingCodeInfo
                    NormalizedRatingCode(
                        languageCode = info?.language,
                        ratingCodes = info?.ratingCodes?.filterNotNull().orDef()
                    )
                }.orDef(),
                resourceCodes = contentData?.resourceCodes,
                previewMode = contentData?.previewMode ?: false,
                originalSpokenLang = contentData?.originalSpokenLanguage,
                durationSecs = contentData?.durationSecs ?: 0,
                authConstraints = contentData?.authConstraints?.map {
                    // A null item or missing fragment yields a constraint with authRequired from
                    // orDef() and null package and subscription names.
                    val info = it?.fragments?.authConstraintInfo
                    EpisodeAuthConstraint(
                        authRequired = info?.authRequired.orDef(),
                        packageName = info?.packageName,
                        subscriptionName = info?.subscriptionName
                    )
                }.orDef()
            )
    }
}
