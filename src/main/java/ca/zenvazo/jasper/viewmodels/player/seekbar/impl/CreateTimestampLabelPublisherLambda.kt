/*
 * Turns a (position, duration) pair into a seek-bar label: either a time of day or a
 * live-edge-relative stamp, both worked out by impl from how far the position lags the live edge.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.utils.toTimestampLabel
import kotlin.Pair
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private class CreateTimestampLabelPublisherLambda(
    private val useTimeOfDayAsLiveTimestamp : Boolean,
    private val impl : BaseSeekBarViewModelImpl
) : (Pair<Duration, Duration>) -> String {

    override fun invoke(playbackPositionAndDuration: Pair<Duration, Duration>): String {
        val playbackPosition = playbackPositionAndDuration.first
        // Position 45 min in a 60 min window gives a 15 min offset.
        val offsetFromLiveEdge = playbackPositionAndDuration.second - playbackPosition

        if (useTimeOfDayAsLiveTimestamp) {
            val timeOfDay = impl.getTimeOfDay(offsetFromLiveEdge)
            // Seconds since midnight become a Duration, so the duration formatter renders clock
            // time.
            val todLabel = timeOfDay.toSecondOfDay().toDuration(unit = DurationUnit.SECONDS)
            return toTimestampLabel(todLabel)
        } else {
            return impl.getTimestampRelativeToLiveEdgeOffset(offsetFromLiveEdge)
        }
    }
}
