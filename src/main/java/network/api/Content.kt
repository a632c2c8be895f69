/*
 * Turns a nullable GraphQL Content fragment into an immutable Content value that screens can use
 * without null checks on its list fields. parseGQLContent reads each fragment field through safe
 * calls and gives a fallback wherever the target property is non-null: false or 0 for flags and
 * numbers, and orDef for lists. Nested fragment entries are mapped into the small data classes at
 * the end of the file. The only mutable state is watchProgress, which the parser never sets.
 */
package network.api

import bond.precious.graphql.type.ImageFormat
import bond.precious.graphql.type.PlaybackIndicator
import bond.precious.graphql.type.RatingCode
import evdanix.awl.extensions.orDef
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Scalar fields stay nullable, but list, Boolean and Int fields are non-null, so callers can
 * iterate or compare them directly. watchProgress gets a new flow starting at 0f for each
 * constructor call, but copy() reuses the same flow instance.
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
    val contentType: String?,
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
    val previewMode: Boolean,
    val originalSpokenLang: String?,
    val durationSecs: Int,
    val authConstraints: List<EpisodeAuthConstraint>

) {
    companion object {

        /**
         * Accepts a null fragment as well. In that case every nullable field is null, mediaVideoId
         * and durationSecs are 0, previewMode is false, and each list field comes from orDef.
         */
        fun parseGQLContent(contentData: bond.precious.graphql.fragment.Content?): Content {

            // Parse Content fragment

            val contentId = contentData?.id

            val axisId = contentData?.axisId

            val title = contentData?.title

            val summary = contentData?.summary

            val description = contentData?.description

            val badges = contentData?.badges?.filterNotNull()?.map { Badge(it.title, it.label) }.orDef()

            val offlineDownloadConstraints = contentData?.offlineDownload?.map {
                // Any missing link in the offlineDownloadInfo chain counts as not allowed, so an
                // entry such as [null] still yields one constraint with isAllowed false.
                val isOfflineDownloadAllowed = it?.offlineDownloadInfo?.offlineDownload?.allowed ?: false
                // The schedule dates are kept only when the value is a String; any other runtime
                // type becomes null.
                val startDate: String? = it?.offlineDownloadInfo?.offlineDownload?.scheduleStartDate as? String ?: null
                val endDate: String? = it?.offlineDownloadInfo?.offlineDownload?.scheduleEndDate as? String ?: null
                val contentPackageId: Int? = it?.offlineDownloadInfo?.contentPackageId ?: null
                val type: String? = it?.offlineDownloadInfo?.language
                val destCode: String? = it?.offlineDownloadInfo?.destinationCode
                // The arguments are positional, so the local type fills languageCode and destCode
                // fills destinationCode; reordering the constructor's parameters would silently
                // swap values.
                OfflineDownloadConstraint(isOfflineDownloadAllowed, startDate, endDate, contentPackageId, type, destCode)
            }.orDef()

            // Picks the first image whose format is THUMBNAIL; with no match, or an image list of
            // null, the URL is null.
            val thumbnail: String? =
                contentData?.images?.firstOrNull { it?.imageSet?.format == ImageFormat.THUMBNAIL }?.imageSet?.url

            // Falls back to 0 because mediaVideoId is a non-null Int, so 0 stands for a missing
            // id.
            val videoId = contentData?.mediaVideoId?.axisId ?: 0

            val mediaId = contentData?.mediaId?.id

            val contentType = contentData?.contentType?.rawValue.orDef()

            val mediaTitle = contentData?.axisMediaTitle

            val duration = contentData?.duration

            val agvotCode = contentData?.agvotCode

            val playbackMetaData = contentData?.playbackMetadata?.map {
                // Null entries are not dropped: each one yields PlaybackMetaData with a null
                // indicator and an orDef language list.
                PlaybackMetaData(it?.indicator,languages = it?.languages?.filterNotNull().orDef())
            }.orDef()

            val availablePlaybackLanguage = contentData?.availablePlaybackLanguages?.map {
                // A null entry still produces a PlaybackLanguage with null package, language and
                // destination.
                PlaybackLanguage(
                    contentPackageId = it?.playbackLanguages?.contentPackageId,
                    languageCode = it?.playbackLanguages?.language,
                    destinationCode = it?.playbackLanguages?.destinationCode,
                    isMultiLang = it?.playbackLanguages?.partOfMultiLanguagePlayback.orDef()
                )
            }.orDef()

            // The whole ad unit is null when adUnitInfo is absent; keyValue is nullable on its
            // own, so a present ad unit can lack key-values.
            val adUnit = contentData?.adUnit?.adUnitInfo?.let {
                ContentAdUnit(
                    product = it.product,
                    heroBrand = it.heroBrand,
                    pageType = it.pageType,
                    revShare = it.revShare,
                    title = it.title,
                    analyticsTitle = it.analyticsTitle,
                    adultAudience = it.adultAudience,
                    keyValue = it.keyValue?.let { keyValue ->
                        AdUnitKeyValue(
                            adTarget = keyValue.adTarget,
                            revShare = keyValue.revShare,
                            pageTitle = keyValue.pageTitle,
                            mediaType = keyValue.mediaType,
                            contentType = keyValue.contentType
                        )
                    }
                )
            }

            // Genres whose entry or name is null are dropped, so [Drama, null] gives a single
            // genre.
            val genre = contentData?.genres?.mapNotNull { it?.name }.orDef()

            val qfrCode = contentData?.qfrCode

            val ratingCodes = contentData?.ratingCodes?.filterNotNull().orDef()

            val normalizedRatingCodes = contentData?.normalizedRatingCodes?.map {
                // Null entries are kept here as a code with a null language, unlike genres, where
                // they are dropped.
                NormalizedRatingCode(
                    languageCode = it?.normalizedRatingCodeInfo?.language,
                    ratingCodes =  it?.normalizedRatingCodeInfo?.ratingCodes?.filterNotNull().orDef())

            }.orDef()

            // Left nullable with no orDef, so callers can tell an absent field from an empty list.
            val resourceCodes = contentData?.resourceCodes

            val previewMode = contentData?.previewMode ?: false

            val originalSpokenLanguage = contentData?.originalSpokenLanguage

            val durationSecs = contentData?.durationSecs ?: 0

            val authConstraints = contentData?.authConstraints?.map { constraint ->
                val info = constraint?.authConstraintInfo
                EpisodeAuthConstraint(
                    authRequired = info?.authRequired.orDef(),
                    packageName = info?.packageName,
                    subscriptionName = info?.subscriptionName
                )
            }.orDef()

            // watchProgress is not passed, so each parsed Content starts with its own progress
            // flow at 0f.
            return Content(
                contentId = contentId,
                axisId = axisId,
                title = title,
                summary = summary,
                description = description,
                badges = badges,
                offlineDownloadConstraints = offlineDownloadConstraints,
                thumbnailUrl = thumbnail,
                mediaVideoId = videoId,
                mediaId = mediaId,
                contentType = contentType,
                mediaTitle = mediaTitle,
                duration = duration,
                agvotCode = agvotCode,
                playbackMetaData = playbackMetaData,
                availablePlaybackLanguage = availablePlaybackLanguage,
                adUnit = adUnit,
                genres = genre,
                qfrCode = qfrCode,
                ratingCodes = ratingCodes,
                normalizedRatingCodes = normalizedRatingCodes,
                resourceCodes = resourceCodes,
                previewMode = previewMode,
                originalSpokenLang = originalSpokenLanguage,
                durationSecs = durationSecs,
                authConstraints = authConstraints

            )
        }
    }


    /**
     * One entry per offlineDownload item in the fragment, in the same order.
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
     * Languages keep the generated fragment's Language type rather than being mapped to a local
     * class.
     */
    data class PlaybackMetaData(
        val indicator: PlaybackIndicator?,
        val languages: List<bond.precious.graphql.fragment.Content.Language>
    )

    data class NormalizedRatingCode(
        val languageCode: String?,
        val ratingCodes: List<String>
    )

    /**
     * authRequired comes from orDef on the nullable flag, while the package and subscription names
     * stay null when missing.
     */
    data class EpisodeAuthConstraint(
        val authRequired: Boolean,
        val packageName: String?,
        val subscriptionName: String?
    )
}
