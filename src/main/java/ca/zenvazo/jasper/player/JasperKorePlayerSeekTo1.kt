package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.toTimeRanges
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.LinearPlaybackRestrictionHelper
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class JasperKorePlayerSeekTo1(
    private val timestampInMilliseconds: Long,
    private val player: JasperKorePlayer,
    private val completion: (() -> Unit)?
) : (Pair<Duration, List<JasperAdBreak>>) -> Unit {
    override fun invoke(it: Pair<Duration, List<JasperAdBreak>>) {
        val durationWithinAvailableRange = it.first
        val inStreamAdBreaks = it.second.filter { adBreak -> adBreak.inStreamAd }

        // With in-stream ads, the target position is corrected around the ad break ranges
        val updatedPosition = if (inStreamAdBreaks.isEmpty()) {
            timestampInMilliseconds.toDuration(DurationUnit.MILLISECONDS)
        } else {
            LinearPlaybackRestrictionHelper.correctedTimeForScrubbingStarting(
                fromInSeconds = durationWithinAvailableRange.toDouble(DurationUnit.SECONDS),
                toInSeconds = timestampInMilliseconds.toDuration(DurationUnit.MILLISECONDS).toDouble(DurationUnit.SECONDS),
                adBreakTimeRanges = inStreamAdBreaks.toTimeRanges()
            )
        }

        this.player.platformPlayer.seekTo(position = updatedPosition.inWholeMilliseconds) {
            this.completion?.invoke()
        }
    }
}
