/*
 * Holds blackout rules decoded by a custom serializer and checks whether playback has hit a
 * blackout by comparing each range start with the clock moved back by the media time still left.
 */
package ca.zenvazo.jasper.api.capi.models

import com.mirego.trikot.foundation.date.Date
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable(with = JasperCapiBlackoutSerializer::class)
data class JasperCapiBlackout(
    val allowed: Boolean,
    val imageUrl: String? = null,
    val timeRanges: List<JasperBlackoutsTimeRanges> = listOf(),
    val pastBlackouts: List<JasperBlackoutsTimeRanges> = listOf()
) {

    companion object {
        const val notProvidedImageUrl = "NO_IMAGE_URL"
    }

    // True when any time range starts before "now" shifted back by the media's remaining duration.
    fun hasReachedBlackout(mediaDuration: Duration, currentTimestamp: Duration): Boolean {
        // Example: at 45 minutes into 60-minute media, 15 minutes remain, so ranges are compared
        // with now minus 15 minutes.
        val remainingMediaDuration = (mediaDuration - currentTimestamp)
        val adjustedDate = Date.fromEpochMillis(Date.now.epoch - remainingMediaDuration.inWholeMilliseconds)
        // Ranges without a start time never match, and an empty list gives false.
        return this.timeRanges.any { it.startTime != null && it.startTime < adjustedDate }
    }
}
