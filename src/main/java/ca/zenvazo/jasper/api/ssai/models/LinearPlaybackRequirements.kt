package ca.zenvazo.jasper.api.ssai.models

import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.toTimeRanges

/**
 * The parts of a server-side ad stream that must be played through (the inserted ad breaks): the
 * viewer can't seek over them. No ad break (the default) requires nothing.
 */
data class LinearPlaybackRequirements(
    val adBreaks: List<JasperAdBreak> = emptyList()
) {
    val ranges: List<TimeRange>
        get() = adBreaks.toTimeRanges()

    fun isLinearPlaybackRequiredAt(timeInSeconds: Double): Boolean =
        firstContaining(ranges, timeInSeconds) != null
}
