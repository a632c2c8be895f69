/*
 * Turns playback position into percentage milestone telemetry for content that is not live. Once
 * metadata is present and playback has started, milestoneEvents combines the live flag, the
 * position (thinned to one value per whole second), the duration and the metadata. It then works
 * out how far through the content the position is and emits one event listing every milestone
 * newly crossed. The pending milestones are state held by the instance and shrink as milestones
 * fire, so each milestone is reported at most once for the life of the dispatcher.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestoneThreshold as MilestoneThreshold

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

import org.reactivestreams.Publisher

/**
 * isLive is read inside milestoneEvents, and while it is true no milestone is computed.
 */
class PlayerContentMilestoneDispatcher(
    val isLive: Publisher<Boolean>
) {
    /**
     * Milestones not yet reported. The list starts with all nineteen and is only ever replaced by
     * a subset of itself, so nothing refills it for later content on the same instance.
     */
    private val unreachedMilestones = Publishers.behaviorSubject(
        initialValue = listOf(
            Milestone(MilestoneThreshold.FIVE_PERCENT),
            Milestone(MilestoneThreshold.TEN_PERCENT),
            Milestone(MilestoneThreshold.FIFTEEN_PERCENT),
            Milestone(MilestoneThreshold.TWENTY_PERCENT),
            Milestone(MilestoneThreshold.TWENTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.THIRTY_PERCENT),
            Milestone(MilestoneThreshold.THIRTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.FOURTY_PERCENT),
            Milestone(MilestoneThreshold.FOURTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.FIFTY_PERCENT),
            Milestone(MilestoneThreshold.FIFTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.SIXTY_PERCENT),
            Milestone(MilestoneThreshold.SIXTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.SEVENTY_PERCENT),
            Milestone(MilestoneThreshold.SEVENTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.EIGHTY_PERCENT),
            Milestone(MilestoneThreshold.EIGHTY_FIVE_PERCENT),
            Milestone(MilestoneThreshold.NINETY_PERCENT),
            Milestone(MilestoneThreshold.NINETY_FIVE_PERCENT)
        )
    )
    /**
     * Created without an initial value, so subscribers see nothing until the first milestone
     * fires. As a behavior subject it keeps the last event for later subscribers.
     */
    private val reachedMilestonesPublisher = Publishers.behaviorSubject<JasperMilestoneTelemetryEvent>()

    @OptIn(ExperimentalTime::class)
    fun milestoneEvents(
        currentTimestamp: Publisher<Duration>,
        duration: Publisher<@JvmSuppressWildcards JasperOptional<Duration>>,
        contentMetadata: Publisher<JasperContentMetadata>,
        playerStartedPlayingContent: Publisher<Boolean>,
        cancellableManager: CancellableManager
    ): Publisher<JasperMilestoneTelemetryEvent> {
        // The subscription is owned by cancellableManager, not by the returned publisher, so
        // milestones keep being computed until that manager is cancelled. switchMap drops the
        // previous inner stream whenever the metadata or the started flag changes, and the filter
        // means nothing is tracked until started is true.
        contentMetadata
            .safeCombine(playerStartedPlayingContent)
            .filter { (_, started) -> started }
            .switchMap { (metadata, _) ->
                isLive.safeCombine(
                    currentTimestamp
                        .withPreviousValue()
                        // Only emit when the timestamp reaches a new whole second
                        .filter { previousAndCurrent ->
                            val previous = previousAndCurrent.first
                            val current = previousAndCurrent.second
                            // For example, 4.2 s then 4.7 s is dropped because both are 4 whole
                            // seconds, while 4.7 s then 5.1 s passes. The first timestamp has no
                            // previous value and always passes.
                            val shouldEmit = previous == null || previous.inWholeSeconds != current.inWholeSeconds

                            shouldEmit
                        }
                        .map { previousAndCurrent ->
                            val current = previousAndCurrent.second
                            current
                        },
                    duration,
                    metadata.just()
                )
            }
            .subscribe(cancellableManager) { (isLive, currentTimestamp, durationValue, metadata) ->
                if (!isLive) {
                    // Live content is skipped entirely, and other content also needs a known
                    // duration.
                    val validDuration = durationValue.value

                    // Durations under one whole second, including zero, are ignored, which keeps
                    // the division below away from a zero or sub-second denominator.
                    if (validDuration != null && validDuration.inWholeSeconds >= DURATION_THRESHOLD_IN_SECONDS) {
                        // Dividing two Durations yields a Double ratio; for example, 30 s / 120 s
                        // = 0.25, so percentage is 25.0.
                        val percentage = (currentTimestamp / validDuration) * 100
                        // The value is always set because the subject starts with a list and is
                        // only reassigned lists. Every pending milestone whose percentageValue is
                        // at or below the percentage counts as reached, so a seek across several
                        // thresholds reports all of them in one event.
                        val (reachedMilestones, notYetReachedMilestones) = unreachedMilestones.value!!.partition { milestone ->
                            percentage >= milestone.threshold.percentageValue
                        }

                        // Ticks that cross no new threshold emit nothing.
                        if (reachedMilestones.isNotEmpty()) {
                            reachedMilestonesPublisher.value = JasperMilestoneTelemetryEvent(
                                type = JasperMilestoneTelemetryEventType.MILESTONE_REACHED,
                                properties = JasperMilestoneTelemetryEventProperties(
                                    debugMessage = "Milestones reached",
                                    contentMetadata = metadata,
                                    milestones = reachedMilestones
                                )
                            )

                            // Reached milestones are removed so that seeking back and forward
                            // again does not report them twice.
                            unreachedMilestones.value = notYetReachedMilestones
                        }
                    }
                }
            }

        // Returns the instance's single subject, so repeated calls hand back the same publisher.
        return reachedMilestonesPublisher
    }

    companion object {
        /**
         * Minimum duration, in whole seconds, for milestones to be computed.
         */
        private const val DURATION_THRESHOLD_IN_SECONDS = 1L
    }
}
