/*
 * Holds the resolved field values sent to Comscore for one piece of content, and derives the
 * airing time of day from the optional airing date.
 */
package ca.zenvazo.jasper.analytics.comscore

import com.mirego.trikot.foundation.date.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class JasperComscoreContent(
    val mediaType: JasperComscoreMediaType,
    val stationCode: String,
    val stationTitle: String,
    val publisherName: String,
    val uniqueId: String,
    val programId: String,
    val contentDurationInMs: Long,
    val dictionaryClassificationC3: String,
    val dictionaryClassificationC4: String,
    val dictionaryClassificationC6: String,
    val programTitle: String,
    val episodeTitle: String,
    val episodeNumber: String,
    val episodeId: String,
    val episodeSeasonNumber: String,
    val genreNames: String,
    val liveBufferEnabled: Boolean,
    val dateOfTvAiring: Date?
) {
    /**
     * Whole hours since the epoch mod 24 give the hour of day, 0 to 23, with no time-zone offset
     * applied. For example, 5,430,000 ms gives 1. The value is null without an airing date.
     */
    val dateOfTvAiringIsolatedHours
        get() = dateOfTvAiring?.epoch?.toDuration(DurationUnit.MILLISECONDS)?.inWholeHours?.mod(24)?.toInt()

    /**
     * Whole minutes mod 60 give the minute, 0 to 59. For example, 5,430,000 ms is 90 minutes,
     * giving 30.
     */
    val dateOfTvAiringIsolatedMinutes
        get() = dateOfTvAiring?.epoch?.toDuration(DurationUnit.MILLISECONDS)?.inWholeMinutes?.mod(60)?.toInt()
}
