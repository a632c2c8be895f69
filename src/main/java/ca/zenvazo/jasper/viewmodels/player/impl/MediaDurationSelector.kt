package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.utils.JasperOptional
import kotlin.time.Duration

// Prefers the player's duration, falling back to the metadata duration when it is missing or zero.
internal object MediaDurationSelector : Function1<Pair<JasperOptional<Duration>, Duration>, Duration> {
    override fun invoke(p1: Pair<JasperOptional<Duration>, Duration>): Duration {
        val (playerDuration, metadataDuration) = p1
        val videoDuration = playerDuration.value ?: metadataDuration
        // A present but zero player duration also falls back, so player 0s with metadata 120s
        // gives 120s.
        return if (videoDuration != Duration.ZERO) videoDuration else metadataDuration
    }
}
