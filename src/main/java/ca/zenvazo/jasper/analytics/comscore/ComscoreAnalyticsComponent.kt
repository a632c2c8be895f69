/*
 * Builds the flat JasperComscoreContent that the Comscore provider receives from a player content
 * metadata record plus the brand, destination, live buffer flag and default station code. One call
 * first picks a media type from the live flag and the duration. It then fills each string field,
 * writing the UNKNOWN_FIELD placeholder wherever an optional source value is null.
 */
package ca.zenvazo.jasper.analytics.comscore

import com.mirego.trikot.foundation.date.Date
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import kotlin.time.Duration.Companion.minutes

internal object ComscoreAnalyticsComponent {

    /**
     * Placeholder written into any string field whose source value is null.
     */
    private const val UNKNOWN_FIELD = "*null"

    /**
     * The returned firstAirDate is carried over as a millisecond-based Date. Unlike the string
     * fields, it stays null when absent.
     */
    fun getComscoreContent(
        contentMetadata: JasperContentMetadata,
        brand: JasperBrand,
        destination: String,
        liveBufferEnabled: Boolean,
        defaultStationCode: String?
    ): JasperComscoreContent {
        // Live always wins. Otherwise the duration picks the form with a 600-second cutoff: 599 s
        // gives SHORT_FORM_ON_DEMAND and 600 s gives LONG_FORM_ON_DEMAND.
        val mediaType = when {
            contentMetadata.isLive -> JasperComscoreMediaType.CONTENT_LIVE
            contentMetadata.durationInSeconds < 10.minutes.inWholeSeconds -> JasperComscoreMediaType.SHORT_FORM_ON_DEMAND
            else -> JasperComscoreMediaType.LONG_FORM_ON_DEMAND
        }

        return JasperComscoreContent(
            mediaType = mediaType,
            stationCode = when {
                // The station code falls back in order: live channel id, then defaultStationCode,
                // then the placeholder. On-demand content skips the channel id even when one is
                // present.
                contentMetadata.isLive -> contentMetadata.channelId?.toString()
                else -> null
            } ?: defaultStationCode ?: UNKNOWN_FIELD,
            stationTitle = brand.brandName,
            publisherName = brand.brandName,
            uniqueId = contentMetadata.contentId,
            programId = contentMetadata.mediaId ?: UNKNOWN_FIELD,
            contentDurationInMs = when {
                // Live streams report zero duration. On-demand content converts seconds to
                // milliseconds, so 90 s becomes 90000.
                contentMetadata.isLive -> 0L
                else -> (1000 * contentMetadata.durationInSeconds).toLong()
            },
            dictionaryClassificationC3 = brand.brandName,
            dictionaryClassificationC4 = destination,
            dictionaryClassificationC6 = when {
                // Non-episodic content uses its mainTitle, or the placeholder when it is null.
                contentMetadata.isEpisodic.not() -> contentMetadata.mainTitle ?: UNKNOWN_FIELD
                else -> contentMetadata.titleWithSeasonAndEpisode
            },
            programTitle = contentMetadata.mainTitle ?: UNKNOWN_FIELD,
            episodeTitle = contentMetadata.episodeTitle ?: UNKNOWN_FIELD,
            episodeNumber = contentMetadata.episodeNumber?.toString() ?: UNKNOWN_FIELD,
            episodeId = contentMetadata.episodeNumber?.toString() ?: UNKNOWN_FIELD,
            episodeSeasonNumber = contentMetadata.seasonNumber?.toString() ?: UNKNOWN_FIELD,
            genreNames = contentMetadata.contentItemGenres ?: UNKNOWN_FIELD,
            liveBufferEnabled = liveBufferEnabled,
            dateOfTvAiring = contentMetadata.firstAirDate?.let { Date.fromEpochMillis(it.toEpochMilliseconds()) }
        )
    }
}
