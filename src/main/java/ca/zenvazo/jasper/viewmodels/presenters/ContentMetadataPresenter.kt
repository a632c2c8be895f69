/*
 * Builds display titles and subtitles for content from player metadata, cast items or raw content
 * items, using I18N templates for the localized forms. Three of the four public companion
 * functions mirror an interface method and add an I18N parameter. Each function picks a single
 * format with a when chain, so branch order sets precedence. A non-blank custom override subtitle
 * wins first, then the live channel, then episodic season and episode numbers. With
 * isInvalidSeasonTrimEnabled set, season 0 counts as no season, and the plain title is used
 * instead.
 */
package ca.zenvazo.jasper.viewmodels.presenters

import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.kword.I18N

interface ContentMetadataPresenter {

    fun contentTitle(contentMetadata: JasperContentMetadata, isInvalidSeasonTrimEnabled: Boolean): String

    fun subtitleWithSeasonAndEpisode(contentMetadata: JasperContentMetadata, isInvalidSeasonTrimEnabled: Boolean): String

    fun subtitleWithSeasonAndEpisodeForAccessibility(contentMetadata: JasperContentMetadata, isInvalidSeasonTrimEnabled: Boolean): String

    fun subtitleWithSeasonAndEpisode(contentItem: JasperCastContentItem, isInvalidSeasonTrimEnabled: Boolean): String

    companion object {

    fun contentTitle(i18n: I18N, contentMetadata: JasperContentMetadata, isInvalidSeasonTrimEnabled: Boolean): String {
        // A null main title returns an empty string before any branch is tried, even when an
        // override subtitle is present.
        val mainTitle = contentMetadata.mainTitle ?: return ""

        return when {
            // The safe call makes a null override read as blank, so this branch needs an override
            // with a non-blank subtitle.
            !contentMetadata.customMetadataOverride?.subtitle.isNullOrBlank() -> {
                i18n.t(
                    JasperKWordTranslation.CONTENT_METADATA_CONTENT_TITLE_CUSTOM_METADATA_OVERRIDE,
                    "title" to mainTitle,
                    "subtitle" to (contentMetadata.customMetadataOverride?.subtitle ?: "")
                )
            }
            contentMetadata.isLive && contentMetadata.channelName != null -> {
                i18n.t(
                    JasperKWordTranslation.LIVE_CONTENT_METADATA_TITLE,
                    "channel" to contentMetadata.channelName.toString(),
                    "mainTitle" to mainTitle
                )
            }
            contentMetadata.isEpisodic && contentMetadata.seasonNumber != null && contentMetadata.episodeNumber != null -> {
                // Example: season 0 and episode 3 with trimming on return only mainTitle. With
                // trimming off, the template is filled with season 0.
                if (isInvalidSeasonTrimEnabled && contentMetadata.seasonNumber?.let { it == 0 } == true) {
                    mainTitle
                } else {
                    i18n.t(
                        JasperKWordTranslation.CONTENT_METADATA_TITLE,
                        "mainTitle" to mainTitle,
                        "seasonNumber" to contentMetadata.seasonNumber.toString(),
                        "episodeNumber" to contentMetadata.episodeNumber.toString(),
                        "episodeTitle" to (contentMetadata.episodeTitle.orEmpty())
                    )
                }
            }
            else -> {
                mainTitle
            }
        }
    }

    fun subtitleWithSeasonAndEpisode(
        i18n: I18N,
        contentMetadata: JasperContentMetadata,
        isInvalidSeasonTrimEnabled: Boolean
    ): String {

        val seasonNumber = contentMetadata.seasonNumber
        return when {
            contentMetadata.isEpisodic &&
                    seasonNumber != null &&
                    contentMetadata.episodeNumber != null &&
                    (!isInvalidSeasonTrimEnabled || seasonNumber != 0) &&
                    contentMetadata.customMetadataOverride?.subtitle.isNullOrBlank() -> {
                i18n.t(
                    JasperKWordTranslation.CONTENT_METADATA_SERIES_SUBTITLE,
                    "seasonNumber" to contentMetadata.seasonNumber.toString(),
                    "episodeNumber" to contentMetadata.episodeNumber.toString(),
                    "episodeTitle" to (contentMetadata.episodeTitle.orEmpty())
                )
            }
            // Falls back to the episode title unless it equals the main title, ignoring case. A
            // null episode title next to a non-null main title gives an empty string.
            !contentMetadata.mainTitle.equals(contentMetadata.episodeTitle, ignoreCase = true) -> contentMetadata.episodeTitle ?: ""
            else -> ""
        }
    }

    fun subtitleWithSeasonAndEpisode(
        i18n: I18N,
        contentItem: JasperCastContentItem,
        isInvalidSeasonTrimEnabled: Boolean
    ): String {

        val season = contentItem.season
        return when {
            // Unlike the metadata overload, neither isEpisodic nor an override is checked here: a
            // season and an episode number are enough.
            season != null && contentItem.episode != null && (!isInvalidSeasonTrimEnabled || season != 0) -> {
                i18n.t(
                    JasperKWordTranslation.CONTENT_METADATA_SERIES_SUBTITLE,
                    "seasonNumber" to contentItem.season.toString(),
                    "episodeNumber" to contentItem.episode.toString(),
                    "episodeTitle" to contentItem.title
                )
            }
            else -> contentItem.title
        }
    }

    /**
     * Builds a title without I18N. The title source is the override title first, then the schedule
     * title, then the media or item name. A non-blank override subtitle is appended after " - ".
     */
    fun titleWithSeasonAndEpisode(
        customMetadataOverride: JasperCustomMetadata?,
        schedule: JasperLiveSchedule?,
        contentItem: JasperContentItem,
        isEpisodic: Boolean
    ): String {

        return when {
            !customMetadataOverride?.subtitle.isNullOrBlank() -> {
                val currentTitle = customMetadataOverride?.title ?: schedule?.title ?: contentItem.media?.name
                "$currentTitle - ${customMetadataOverride?.subtitle}"
            }
            isEpisodic -> {
                // Here a blank override title counts as absent. The else branch below still uses
                // an override title whenever it is non-null.
                if (customMetadataOverride?.title.isNullOrBlank()) {
                    schedule?.title ?: formattedTitle(contentItem.media?.name, contentItem)
                } else {
                    formattedTitle(customMetadataOverride?.title, contentItem)
                }
            }
            else -> customMetadataOverride?.title ?: schedule?.title ?: contentItem.name
        }
    }

    /**
     * Joins the title, an S/E tag and the item name with spaces. The tag is dropped unless both
     * episode and season are set. Example: title Show, season number 2, episode 5 and name Pilot
     * give "Show ‑ S2 E5 Pilot".
     */
    private fun formattedTitle(title: String?, contentItem: JasperContentItem) = listOfNotNull(
        "$title ‑",
        contentItem.episode?.let { episode ->
            contentItem.season?.let { season ->
                "S${season.number} E$episode"
            }
        },
        contentItem.name
    ).joinToString(separator = " ")
}
}
