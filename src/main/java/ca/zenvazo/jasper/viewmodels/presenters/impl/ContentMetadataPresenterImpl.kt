/*
 * Turns content metadata, or a cast item, into display strings: a full title, a season/episode
 * subtitle, and an accessibility variant of that subtitle. Each method picks one branch in a fixed
 * priority order and fills a translated template with named values. With
 * isInvalidSeasonTrimEnabled set, season 0 counts as no season. The metadata subtitle methods
 * leave out season and episode when an override subtitle exists, since contentTitle already shows
 * that subtitle.
 */
package ca.zenvazo.jasper.viewmodels.presenters.impl

import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import com.mirego.trikot.kword.I18N

class ContentMetadataPresenterImpl(private val i18n: I18N) : JasperContentMetadataPresenter {

    override fun contentTitle(
        contentMetadata: JasperContentMetadata,
        isInvalidSeasonTrimEnabled: Boolean,
    ): String {
        // Without a main title nothing is shown, even when override or episode data exist.
        val mainTitle = contentMetadata.mainTitle ?: return ""

        // A non-blank override subtitle wins over the live and episodic formats; e.g. mainTitle
        // "News" with override "Special" fills title and subtitle in the override template.
        return if (contentMetadata.customMetadataOverride?.subtitle.isNullOrBlank().not()) {
            i18n.t(JasperKWordTranslation.CONTENT_METADATA_CONTENT_TITLE_CUSTOM_METADATA_OVERRIDE, "title" to mainTitle, "subtitle" to (contentMetadata.customMetadataOverride?.subtitle ?: ""))
        } else if (contentMetadata.isLive && contentMetadata.channelName != null) {
            i18n.t(JasperKWordTranslation.LIVE_CONTENT_METADATA_TITLE, "channel" to contentMetadata.channelName.toString(), "mainTitle" to mainTitle)
        } else if (contentMetadata.isEpisodic && contentMetadata.seasonNumber != null && contentMetadata.episodeNumber != null) {
            // With trimming on, season 0 falls back to the bare main title, so season 0 episode 3
            // shows only mainTitle; with trimming off, "0" is passed to the template.
            if (isInvalidSeasonTrimEnabled && contentMetadata.seasonNumber == 0) {
                mainTitle
            } else {
                i18n.t(JasperKWordTranslation.CONTENT_METADATA_TITLE, "mainTitle" to mainTitle, "seasonNumber" to contentMetadata.seasonNumber.toString(), "episodeNumber" to contentMetadata.episodeNumber.toString(), "episodeTitle" to (contentMetadata.episodeTitle ?: ""))
            }
        } else {
            mainTitle
        }
    }

    override fun subtitleWithSeasonAndEpisode(
        contentMetadata: JasperContentMetadata,
        isInvalidSeasonTrimEnabled: Boolean,
    ): String {
        // Same season/episode test as contentTitle's episodic branch, plus a blank override
        // subtitle, so season and episode numbers are not shown while the title is using the
        // override.
        return if (contentMetadata.isEpisodic &&
            contentMetadata.seasonNumber != null &&
            contentMetadata.episodeNumber != null &&
            (!isInvalidSeasonTrimEnabled || contentMetadata.seasonNumber != 0) && contentMetadata.customMetadataOverride?.subtitle.isNullOrBlank()
        ) {
            i18n.t(JasperKWordTranslation.CONTENT_METADATA_SERIES_SUBTITLE,
                    "seasonNumber" to contentMetadata.seasonNumber.toString(),
                    "episodeNumber" to contentMetadata.episodeNumber.toString(),
                    "episodeTitle" to (contentMetadata.episodeTitle ?: "")
            )
        } else if (!contentMetadata.mainTitle.equals(contentMetadata.episodeTitle, ignoreCase = true) && contentMetadata.episodeTitle != null) {
            // Otherwise the episode title is shown only if it differs from mainTitle ignoring
            // case: mainTitle "Dune" with episodeTitle "DUNE" gives an empty subtitle.
            contentMetadata.episodeTitle.orEmpty()
        } else {
            ""
        }
    }

    override fun subtitleWithSeasonAndEpisodeForAccessibility(
        contentMetadata: JasperContentMetadata,
        isInvalidSeasonTrimEnabled: Boolean,
    ): String {
        // Branches mirror subtitleWithSeasonAndEpisode; only the template differs, giving screen
        // readers their own wording.
        return if (contentMetadata.isEpisodic &&
            contentMetadata.seasonNumber != null &&
            contentMetadata.episodeNumber != null &&
            (!isInvalidSeasonTrimEnabled || contentMetadata.seasonNumber != 0) && contentMetadata.customMetadataOverride?.subtitle.isNullOrBlank()
        ) {
            i18n.t(JasperKWordTranslation.ACCESSIBILITY_CONTENT_METADATA_SERIES_SUBTITLE,
                    "seasonNumber" to contentMetadata.seasonNumber.toString(),
                    "episodeNumber" to contentMetadata.episodeNumber.toString(),
                    "episodeTitle" to (contentMetadata.episodeTitle ?: "")
            )
        } else if (!contentMetadata.mainTitle.equals(contentMetadata.episodeTitle, ignoreCase = true) && contentMetadata.episodeTitle != null) {
            contentMetadata.episodeTitle.orEmpty()
        } else {
            ""
        }
    }

    override fun subtitleWithSeasonAndEpisode(
        contentItem: JasperCastContentItem,
        isInvalidSeasonTrimEnabled: Boolean,
    ): String {
        // Cast items have no episodic flag or override check: any season and episode pair
        // qualifies, except season 0 when trimming is on.
        return if (contentItem.season != null &&
            contentItem.episode != null &&
            (!isInvalidSeasonTrimEnabled || contentItem.season != 0)) {
            i18n.t(JasperKWordTranslation.CONTENT_METADATA_SERIES_SUBTITLE,
                    "seasonNumber" to contentItem.season.toString(),
                    "episodeNumber" to contentItem.episode.toString(),
                    "episodeTitle" to contentItem.title
            )
        } else {
            // Unlike the metadata overloads, this falls back to the item's title instead of an
            // empty string.
            contentItem.title
        }
    }
}
