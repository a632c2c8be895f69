/*
 * Splits the content into segments around the ad breaks and emits a started or completed event as
 * content playback crosses their bounds. Each subscription combines progress, breaks, total
 * duration, metadata and player state, and rebuilds the segment list on every emission. The open
 * segment is kept in a local variable. Only PLAYING looks up segments and only ENDED completes one
 * on its own; every other state leaves the open segment as it is.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.publisher
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The content segments between the ad breaks (segment 1 runs up to the first mid-roll, and so on up
 * to the content's end): a segment starts when content playback enters it and completes when playback
 * leaves it or the content ends. Each subscriber follows its own current segment.
 */
internal class PlayerAdSegmentDispatcher(
    private val contentMetadataFlow: Publisher<JasperContentMetadata>,
    private val progressFlow: Publisher<Duration>,
    private val totalDurationFlow: Publisher<JasperOptional<Duration>>,
    private val adBreaksFlow: Publisher<List<JasperAdBreak>>,
    private val playerLifecycleFlow: Publisher<JasperPlayerState>,
) {
    val adSegmentEvents: Publisher<JasperAdSegmentTelemetryEvent> = publisher { emitter ->
        var currentSegment: JasperAdSegment? = null

        // Emits COMPLETED for the open segment, if there is one, then clears it. A second call,
        // such as ENDED after playback has already left a segment, therefore emits nothing.
        fun complete(position: Duration) {
            currentSegment?.let {
                emitter.next(
                    JasperAdSegmentTelemetryEvent(
                        JasperAdSegmentTelemetryEventType.AD_SEGMENT_COMPLETED,
                        JasperAdSegmentTelemetryEventProperties.completed(it, position)
                    )
                )
            }
            currentSegment = null
        }

        progressFlow.safeCombine(adBreaksFlow, totalDurationFlow, contentMetadataFlow, playerLifecycleFlow)
            .subscribe(emitter.cancellableManager) { (position, adBreaks, totalDuration, contentMetadata, state) ->
                when (state) {
                    JasperPlayerState.ENDED -> complete(position)
                    // A seek while paused changes nothing until PLAYING returns. Then the segment
                    // at the new position is compared with the open one.
                    JasperPlayerState.PLAYING -> {
                        // Start is inclusive and end is exclusive: with a break starting at 600000
                        // ms, position 600000 ms is not in the segment before it.
                        val segment = segments(adBreaks, totalDuration.value, contentMetadata)
                            .firstOrNull { position >= it.startPosition && position < it.endPosition }
                        // Segments are rebuilt on every emission, so this check only holds steady
                        // when segments with equal fields compare equal.
                        if (segment != currentSegment) {
                            // Finding no segment means playback is in a break or past the last
                            // end. The open segment completes, and none starts until a segment is
                            // found again.
                            complete(position)
                            segment?.let {
                                currentSegment = it
                                emitter.next(
                                    JasperAdSegmentTelemetryEvent(
                                        JasperAdSegmentTelemetryEventType.AD_SEGMENT_STARTED,
                                        JasperAdSegmentTelemetryEventProperties.started(it, position)
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Example: breaks at 0 to 30000 ms and 600000 to 630000 ms with a total of 1200000 ms give
     * starts [0, 30000, 630000] and ends [0, 600000, 1200000]. The empty first pair is dropped
     * before numbering, leaving segment 1 (30000 to 600000) and segment 2 (630000 to 1200000).
     */
    private fun segments(adBreaks: List<JasperAdBreak>, totalDuration: Duration?, contentMetadata: JasperContentMetadata): List<JasperAdSegment> {
        val breaks = adBreaks.sortedBy { it.timestampInMilliseconds }
        val starts = listOf(0L) + breaks.map { it.endInMilliseconds }
        // An unknown total leaves the last segment ending at Long.MAX_VALUE ms, so the position
        // never passes its end.
        val ends = breaks.map { it.timestampInMilliseconds } + (totalDuration?.inWholeMilliseconds ?: Long.MAX_VALUE)
        return starts.zip(ends)
            .filter { (start, end) -> end > start }
            .mapIndexed { index, (start, end) ->
                JasperAdSegment(
                    index = index + 1,
                    title = "${contentMetadata.mainTitle} - Segment ${index + 1}",
                    startPosition = start.milliseconds,
                    endPosition = end.milliseconds
                )
            }
    }
}
