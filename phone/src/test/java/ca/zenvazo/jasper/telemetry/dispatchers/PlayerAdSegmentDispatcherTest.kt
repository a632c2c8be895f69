/*
 * Drives PlayerAdSegmentDispatcher with hand-set progress and player-state subjects and records
 * each ad-segment event it emits. The expected sequence is a STARTED event once playing content
 * passes the end of a break. A COMPLETED event follows when progress passes the next break or the
 * player reaches ENDED. Segment indexes count from 1.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventType.AD_SEGMENT_COMPLETED
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventType.AD_SEGMENT_STARTED
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The content chapters between ad breaks, as the analytics listeners receive them while content plays. */
class PlayerAdSegmentDispatcherTest {
    /**
     * Behavior subjects, so the dispatcher sees zero progress and PLAYING on subscription. Each
     * assignment in a test pushes exactly one new value.
     */
    private val progress = Publishers.behaviorSubject(Duration.ZERO)
    private val state = Publishers.behaviorSubject(JasperPlayerState.PLAYING)
    private val events = mutableListOf<JasperAdSegmentTelemetryEvent>()

    init {
        // The breaks are listed mid-roll first. The expected bounds of segment 1 (10 s to 300 s)
        // only hold if they are taken in position order.
        PlayerAdSegmentDispatcher(
            contentMetadataFlow = just(JasperContentMetadata(JasperContentItem(id = "1", name = "Pilot"), "p", 600f)),
            progressFlow = progress,
            totalDurationFlow = just(JasperOptional(600.seconds)),
            // A pre-roll of 10 s at 0 and a 30 s mid-roll at 5 minutes.
            adBreaksFlow = just(listOf(
                JasperAdBreak(300_000, JasperAdBreakType.MID_ROLL, durationInMilliseconds = 30_000),
                JasperAdBreak(0, JasperAdBreakType.PRE_ROLL, durationInMilliseconds = 10_000)
            )),
            playerLifecycleFlow = state
        ).adSegmentEvents.subscribe(CancellableManager()) { events += it }
    }

    /**
     * Reduces each event to its type and segment index, which is all the ordering assertions
     * compare.
     */
    private fun summary() = events.map { it.type to it.properties.adSegment.index }

    @Test
    fun chaptersStartAndCompleteAroundTheAdBreaks() {
        // During the pre-roll no chapter is open.
        progress.value = 5.seconds
        assertEquals(emptyList<Any>(), summary())

        // 12 s is past the 10 s pre-roll. After these two updates exactly one segment has started,
        // spanning from the pre-roll's end to the mid-roll's start.
        progress.value = 12.seconds
        progress.value = 100.seconds
        assertEquals(listOf(AD_SEGMENT_STARTED to 1), summary())
        assertEquals(10.seconds, events.single().properties.adSegment.startPosition)
        assertEquals(300.seconds, events.single().properties.adSegment.endPosition)

        // 331 s is past the mid-roll's end at 330 s (300 s + 30 s), so one update completes
        // segment 1 and starts segment 2.
        progress.value = 331.seconds
        assertEquals(listOf(AD_SEGMENT_STARTED to 1, AD_SEGMENT_COMPLETED to 1, AD_SEGMENT_STARTED to 2), summary())

        // The end of the content completes the open chapter once.
        state.value = JasperPlayerState.ENDED
        // The repeated ENDED must not complete segment 2 a second time, which leaves four events
        // in all.
        state.value = JasperPlayerState.ENDED
        assertEquals(AD_SEGMENT_COMPLETED to 2, summary().last())
        assertEquals(4, events.size)
    }

    @Test
    fun pausedOrAdPlaybackOpensNoChapter() {
        // 20 s and 40 s both lie in content after the pre-roll, so only the PLAYING_AD and PAUSED
        // states keep a segment from starting.
        state.value = JasperPlayerState.PLAYING_AD
        progress.value = 20.seconds
        state.value = JasperPlayerState.PAUSED
        progress.value = 40.seconds
        assertEquals(emptyList<Any>(), summary())
    }
}
