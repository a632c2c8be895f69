package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * The first chapter the mParticle session gets when no ad segment opens one (ads off, or in error):
 * it starts at the beginning and, for live content, spans a day (the live session's length); for
 * on-demand content its length is left open (zero).
 */
internal class JasperMParticleEventEnforcedSegmentChecker(private val isLive: Boolean) {
    fun getEnforcedSegment(): JasperAdSegment =
        JasperAdSegment(
            index = 1,
            title = FIRST_CHAPTER_TITLE,
            startPosition = Duration.ZERO,
            endPosition = if (isLive) 1.days else Duration.ZERO
        )

    private companion object {
        const val FIRST_CHAPTER_TITLE = "Chapter 1"
    }
}
