/*
 * Drives a player seek bar from reactive streams by combining playback position, total duration,
 * scrub position and scrubbing state into labels, progress, accessibility text, a tooltip and ad
 * markers. While the user scrubs, the scrub time replaces the playback time in the elapsed and
 * remaining values, and progress stops updating. A scrub runs in order: setIsUserScrubbing(true)
 * clears the scrub time, setCurrentScrubTimestamp moves it and can seek right away for SeekOnScrub
 * trick play, and setIsUserScrubbing(false) seeks to the last scrub time. For live streams,
 * timestamps show the distance from the end rather than from the start.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerTrickPlayConfiguration
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.utils.toAccessibilityTime
import ca.zenvazo.jasper.utils.toTimestampLabel
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import org.reactivestreams.Publisher

/**
 * seekTo takes a target in milliseconds and a completion callback; the callback is used to delay
 * state changes until the player has actually moved.
 */
class JasperSeekBarViewModelImpl(i18n: I18N,
                                 currentTimestamp: Publisher<Duration>,
                                 totalDuration: Publisher<Duration>,
                                 adBreaks: Publisher<List<JasperAdBreak>>,
                                 shouldBeAccessible: Publisher<Boolean>,
                                 isLive: Publisher<Boolean>,
                                 isCasting: Publisher<Boolean>,
                                 bufferPercent: Publisher<Int>,
                                 private val seekTo: (Long, () -> Unit) -> Unit,
                                 private val playerControlTelemetryEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>? = null,
                                 trickPlay: Publisher<JasperTrickPlay>,
                                 platformInformation: JasperPlatformInformation? = null,
                                 currentlyOpenedPanel: Publisher<JasperPanel?> = just(JasperPanel.NONE),
                                 trickPlayConfiguration: JasperBrandPlayerTrickPlayConfiguration? = null,
) : MutableViewModel(), JasperSeekBarViewModel {

    internal val i18n = i18n
    internal val totalDuration = totalDuration
    internal val isLive = isLive
    override val bufferPercent = bufferPercent

    private val trickPlay = trickPlay

    override val isUserScrubbing = Publishers.behaviorSubject(false)

    /**
     * Starts at zero, and is set to null whenever a scrub begins, so null means the user has not
     * moved the thumb during the current scrub.
     */
    private val currentScrubTime = Publishers.behaviorSubject(0.milliseconds)

    private val hoverTime = Publishers.behaviorSubject(0.milliseconds)

    /**
     * Picks the scrub time while scrubbing, and the playback time otherwise.
     */
    private val elapsedTime = currentTimestamp.safeCombine(currentScrubTime, isUserScrubbing)
        .map { if (it.third) it.second else it.first }

    /**
     * Total minus the same choice of time, with no clamping; for example, a total of 10:00 at a
     * position of 3:00 gives 7:00.
     */
    internal val remainingTime = currentTimestamp.safeCombine(totalDuration, currentScrubTime, isUserScrubbing)
        .map { if (it.fourth) it.second - it.third else it.second - it.first }

    override val elapsedTimeLabel = label {
        text = createTimestampLabelPublisher(elapsedTime)
        // reverse inverts the flag, so the elapsed label is shown only while the user scrubs.
        hidden = isUserScrubbing.reverse()
    }

    override val remainingTimeLabel = label {
        accessibilityElement = shouldBeAccessible
        accessibilityLabel =
            remainingTime.map { time ->
                time.toAccessibilityTime(i18n, i18n.get(JasperKWordTranslation.ACCESSIBILITY_TIME_REMAINING))
            }
        text = remainingTime.map { time ->
            time.toTimestampLabel()
        }
        // Remaining time means nothing for a live stream, so the label is hidden whenever isLive
        // is true.
        hidden = isLive
    }

    override val durationTimeLabel = label {
        text =
            totalDuration.map { time ->
                time.toTimestampLabel()
            }
    }

    override val progressView = MutableViewModel().apply {
        accessibilityElement = shouldBeAccessible
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SEEKBAR))
    }

    /**
     * While scrubbing, the spoken time gets no elapsed-time word in front of it.
     */
    override val accessibilityValue = isUserScrubbing.safeCombine(elapsedTime).map { (scrubbing, elapsed) ->
        val typeLabel = if (scrubbing) "" else i18n.get(JasperKWordTranslation.ACCESSIBILITY_TIME_ELAPSED)
        elapsed.toAccessibilityTime(i18n, typeLabel)
    }

    /**
     * Emits only when not scrubbing, so playback updates cannot pull the thumb away from the
     * user's drag; 0 is emitted before the first combined value.
     */
    override val progress = currentTimestamp.safeCombine(isUserScrubbing)
        .filter { (_, isScrubbing) -> !isScrubbing }
        .map { (currentTimestamp, _) -> currentTimestamp.inWholeMilliseconds }
        .startWith(0L)

    override val duration = totalDuration
        .map { duration -> duration.inWholeMilliseconds }

    // On web, the tooltip shows the hovered position while the user is not scrubbing
    private val tooltipTimestamp = if (platformInformation?.platform?.isWeb() == true) isUserScrubbing.switchMap { if (it) currentScrubTime else hoverTime } else currentScrubTime

    /**
     * Uses the same live/non-live formatting as the elapsed label, but follows the tooltip
     * timestamp.
     */
    private val tooltipTimestampLabel = label {
        text = createTimestampLabelPublisher(tooltipTimestamp)
    }

    override val seekBarTooltip = SeekBarTooltipViewModelImpl(
        currentPlaybackTime = currentTimestamp,
        currentScrubbingTime = tooltipTimestamp,
        trickPlayCues = trickPlay.map { it.cues },
        isUserScrubbing = isUserScrubbing,
        isCasting = isCasting,
        currentTimeLabel = tooltipTimestampLabel,
        currentlyOpenedPanel = currentlyOpenedPanel,
        platformInformation = platformInformation,
        trickPlayConfiguration = trickPlayConfiguration,
    )

    /**
     * Only mid-roll breaks, or breaks flagged inStreamAd, become markers, each placed at its
     * timestamp in milliseconds.
     */
    override val adMarkers = adBreaks.map { breaks ->
        breaks
                .filter { adBreak -> adBreak.type == JasperAdBreakType.MID_ROLL || adBreak.inStreamAd }
                .map { JasperSeekBarMarker(it.timestampInMilliseconds) }
    }

    /**
     * switchMap resubscribes whenever the live flag changes. On live, a total of 60:00 at 58:30
     * gives 1:30 behind, labelled with a minus sign; below one whole second, the sign is dropped.
     */
    private fun createTimestampLabelPublisher(time: Publisher<Duration>) = isLive.switchMap { refisLive ->
        if (refisLive) {
            time.safeCombine(totalDuration).map { (currentTime, expectedDuration) ->
                val dvrTime = expectedDuration - currentTime
                (if (dvrTime.inWholeSeconds > 0) "-" else "") + dvrTime.toTimestampLabel()
            }
        } else {
            time.map { it.toTimestampLabel() }
        }
    }

    /**
     * When a scrub ends, the flag is cleared only in the seek callback, so progress stays filtered
     * until the seek is done. If no scrub time was set, the flag is cleared without seeking.
     */
    override fun setIsUserScrubbing(isUserScrubbing: Boolean) {
        if (!isUserScrubbing) {
            val currentValue = currentScrubTime.value
            currentValue?.let {
                seekTo.invoke(it.inWholeMilliseconds) {
                    this.isUserScrubbing.value = isUserScrubbing
                }
            } ?: run {
                this.isUserScrubbing.value = isUserScrubbing
            }
        } else {
            // Clear the last scrub position
            currentScrubTime.value = null
            // Setting the flag after the null means elapsed and remaining see the cleared scrub
            // time as soon as scrubbing turns on.
            this.isUserScrubbing.value = isUserScrubbing
        }

        // The telemetry event is sent right away, so the end event can come before the seek
        // callback has run.
        playerControlTelemetryEventPublisher?.value = if (isUserScrubbing) JasperPlayerControlTelemetryEventType.START_SCRUB_INTERACTION else JasperPlayerControlTelemetryEventType.END_SCRUB_INTERACTION
    }

    /**
     * Outside a scrub, this only updates the stored value that the tooltip and labels read.
     */
    override fun setCurrentScrubTimestamp(timestampInMilliseconds: Long) {
        currentScrubTime.value = timestampInMilliseconds.milliseconds
        seekOnScrubIfEnabled(timestampInMilliseconds)
    }

    private fun seekOnScrubIfEnabled(timestampInMilliseconds: Long) {
        if (isUserScrubbing.value == true) {
            // Each call makes a new promise on the first trick play value, so with SeekOnScrub
            // every scrub move sends its own seek.
            Promise.from(trickPlay).onSuccess {
                if (it is JasperTrickPlay.SeekOnScrub) {
                    // The completion is ignored because scrubbing is still in progress, and the
                    // final seek in setIsUserScrubbing updates the state.
                    seekTo.invoke(timestampInMilliseconds) {} // no-op
                }
            }
        }
    }

    /**
     * Hover time reaches the tooltip only on web, and only while the user is not scrubbing.
     */
    override fun setHoverTimestamp(timestampInMilliseconds: Long) {
        hoverTime.value = timestampInMilliseconds.milliseconds
    }
}
