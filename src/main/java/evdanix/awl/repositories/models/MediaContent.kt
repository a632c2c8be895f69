/*
 * Holds the metadata of one media item and builds it from two sources: a GraphQL promo query
 * result and a mobile content object. Each source has its own overload of from(). The promo
 * mapping fills only part of the fields and leaves the rest at their defaults: null, 0 or false.
 * The mobile mapping copies almost every field and turns nested source objects into this package's
 * model types. getThumbnailUrl reads from the images list that the mobile mapping fills.
 */
package evdanix.awl.repositories.models

import bond.raace.model.MobileAxisContent
import evdanix.rte.graphql.MediaMetadataQuery

/**
 * The generated equals and hashCode compare the Array properties by identity and the List
 * properties by contents. Two instances with equal array contents can therefore differ.
 */
data class MediaContent(
    val axisId: Int = 0,
    val parentMediaId: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val description: String? = null,
    val contentType: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val broadcastDate: String? = null,
    val broadcastTime: String? = null,
    val genres: Array<String>? = null,
    val keywords: Array<String>? = null,
    val tags: Array<String>? = null,
    val broadcastNetworks: Array<String>? = null,
    val ratingCodes: Array<String>? = null,
    val images: List<ImageData>? = null,
    val duration: String? = null,
    val durationSecs: Int = 0,
    val axisMediaTitle: String? = null,
    val axisMediaFirstAirYear: String? = null,
    val originalSpokenLanguage: String? = null,
    val availablePlaybackLanguages: Array<String>? = null,
    val resourceCodes: Array<String>? = null,
    val resourceCodesList: List<String>? = null,
    val userAvailablePlaybackOptions: Array<AvailablePlaybackOption>? = null,
    val authConstraints: List<AuthConstraint>? = null,
    val adUnit: AdUnit? = null,
    val axisMediaAxisID: Int? = 0,
    val badgeLabel: String? = null,
    val badgeTitle: String? = null,
    val hideMediaTitle: Boolean? = null,
    val language: List<Language>? = null,
    val languageMeta: Array<LanguageMeta>? = null,
    val previewMode: Boolean = false,
    val offlineDownloads: Array<MobileOfflineDownload>? = null,
    val destinationCode: String? = null
){

    // Returns the URL of the first image whose format is THUMBNAIL. It gives null when images is
    // null, when no image matches, or when the matching image has no URL.
    fun getThumbnailUrl(): String? {
        return images?.find { it.format == ImageFormat.THUMBNAIL }?.url
    }

    companion object {
        /**
         * summary and description both take shortDescription. An empty season or episode number
         * becomes null, while a non-numeric one makes toInt throw. axisMediaAxisID is set to null
         * explicitly instead of keeping its default of 0.
         */
        fun from(promoContent: MediaMetadataQuery.Promo): MediaContent {
            // Groups the playback indicators of each metadata entry under every language code it lists
            val langMetaList = promoContent.containerContentMetadata.languageMetadata?.let {
                // Collects every language code from all metadata entries and keeps each code once,
                // in first-seen order. associateWith then gives each code an empty list, and the
                // order of that map carries through to the result.
                it.map {
                    it.languages.map { lang -> lang.langCode }
                }.flatten().distinct().associateWith { mutableListOf<String>() }.apply {
                    keys.forEach { langCode ->
                        val indicators = it.filter { it.languages.find { it.langCode == langCode } != null }
                        indicators.forEach {
                            // The lookup cannot miss, because langCode comes from this map's own
                            // keys.
                            this[langCode]?.add(it.indicator.name)
                        }
                    }
                }.map {
                    // Turns each code and its indicator names into one LanguageMeta. When
                    // languageMetadata is null, langMetaList is null too.
                    LanguageMeta(it.key, it.value.toTypedArray())
                }.toTypedArray()
            }
            return MediaContent(
                    axisId = promoContent.containerContentMetadata.id.toInt(),
                    title = promoContent.containerContentMetadata.title,
                    summary = promoContent.containerContentMetadata.shortDescription,
                    description = promoContent.containerContentMetadata.shortDescription,
                    contentType = promoContent.containerContentMetadata.contentType.name,
                    seasonNumber = promoContent.containerContentMetadata.seasonNumber?.takeIf { it.isNotEmpty() }?.toInt(),
                    episodeNumber = promoContent.containerContentMetadata.episodeNumber?.takeIf { it.isNotEmpty() }?.toInt(),
                    agvotCode = promoContent.containerContentMetadata.maturityRatings?.find { it?.id == "AGVOT"}?.displayName,
                    qfrCode = promoContent.containerContentMetadata.maturityRatings?.find { it?.id == "QFR"}?.displayName,
                    broadcastDate = promoContent.containerContentMetadata.broadcastDate?.toString(),
                    duration = promoContent.containerContentMetadata.duration.timeLabel,
                    durationSecs = promoContent.containerContentMetadata.duration.timeInSecs,
                    axisMediaAxisID = null,
                    badgeLabel = promoContent.containerContentMetadata.badge?.label,
                    badgeTitle = promoContent.containerContentMetadata.badge?.detailedLabel,
                    hideMediaTitle = false,
                    languageMeta = langMetaList
            )
        }
        /**
         * Copies the scalar fields one to one and converts nested objects into model types.
         * resourceCodesList and destinationCode are not set, so they stay null.
         */
        fun from(bondMobileContent: MobileAxisContent): MediaContent {
            return MediaContent(
                axisId = bondMobileContent.axisId,
                title = bondMobileContent.title,
                summary = bondMobileContent.summary,
                description = bondMobileContent.description,
                contentType = bondMobileContent.contentType,
                seasonNumber = bondMobileContent.seasonNumber,
                episodeNumber = bondMobileContent.episodeNumber,
                agvotCode = bondMobileContent.agvotCode,
                qfrCode = bondMobileContent.qfrCode,
                broadcastDate = bondMobileContent.broadcastDate,
                broadcastTime = bondMobileContent.broadcastTime,
                genres = bondMobileContent.genres,
                keywords = bondMobileContent.keywords,
                tags = bondMobileContent.tags,
                broadcastNetworks = bondMobileContent.broadcastNetworks,
                ratingCodes = bondMobileContent.ratingCodes,
                images = ImageData.from(bondMobileContent.images).toList(),
                duration = bondMobileContent.duration,
                durationSecs = bondMobileContent.durationSecs,
                axisMediaTitle = bondMobileContent.axisMediaTitle,
                axisMediaFirstAirYear = bondMobileContent.axisMediaFirstAirYear,
                originalSpokenLanguage = bondMobileContent.originalSpokenLanguage,
                availablePlaybackLanguages = bondMobileContent.availablePlaybackLanguages,
                resourceCodes = bondMobileContent.resourceCodes,
                userAvailablePlaybackOptions = bondMobileContent.userAvailablePlaybackOptions.map { AvailablePlaybackOption(it.language, it.destinationCode) }.toTypedArray(),
                authConstraints = bondMobileContent.authConstraints.map { AuthConstraint(it.authRequired) },
                badgeLabel = bondMobileContent.badgeLabel,
                badgeTitle = bondMobileContent.badgeTitle,
                hideMediaTitle = bondMobileContent.hideMediaTitle,
                adUnit = AdUnit.from(bondMobileContent.adUnit),
                axisMediaAxisID = bondMobileContent.axisMediaAxisID,
                previewMode = bondMobileContent.previewMode,
                languageMeta = bondMobileContent.languageMeta.map {
                     // Turns each source entry's playback indicators into an array for the
                     // matching LanguageMeta.
                     LanguageMeta(it.language, it.playbackIndicators.toList().toTypedArray())
                }.toTypedArray(),
                offlineDownloads = bondMobileContent.offlineDownloads.map {
                    // Maps each offline download entry field by field, with the same names on both
                    // sides.
                    MobileOfflineDownload(
                        allowed = it.allowed,
                        contentPackageId = it.contentPackageId,
                        language = it.language,
                        destinationCode = it.destinationCode,
                        isMultiLang = it.isMultiLang
                    )
                }.toTypedArray(),
            )
        }
    }
}
