/*
 * Drives a player seek bar with reactive labels, accessibility text, a tooltip and ad markers
 * built from playback time, total duration and live state. The shown time switches between the
 * playback timestamp and the user's scrub time according to isUserScrubbing, which subclasses set
 * through setIsUserScrubbing. Separately, setCurrentScrubTimestamp and setHoverTimestamp feed the
 * scrub and hover subjects. For live content, labels show either a wall-clock time or an offset
 * from the live edge. startMonitoringUserScrubbingForSeekOnScrub must be called with the player's
 * cancellable manager before scrub positions turn into seek requests.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerTrickPlayConfiguration
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.utils.toAccessibilityTime
import ca.zenvazo.jasper.utils.toTimestampLabel
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.sample
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import org.reactivestreams.Publisher

/**
 * Subclasses supply duration and setIsUserScrubbing. useTimeOfDayAsLiveTimestamp only affects the
 * tooltip label, because the elapsed label always passes false.
 */
abstract class BaseSeekBarViewModelImpl(
    private val i18n: I18N,
    val currentTimestamp: Publisher<Duration>,
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    protected val totalDuration: Publisher<Duration>,
    adBreaks: Publisher<List<JasperAdBreak>>,
    shouldBeAccessible: Publisher<Boolean>,
    private val isLive: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    override val bufferPercent: Publisher<Int>,
    trickPlay: Publisher<JasperTrickPlay>,
    protected val useTimeOfDayAsLiveTimestamp: Boolean,
    platformInformation: JasperPlatformInformation? = null,
    currentlyOpenedPanel: Publisher<JasperPanel> = just(JasperPanel.NONE),
    trickPlayConfiguration: JasperBrandPlayerTrickPlayConfiguration? = null,
    val actionDelegate: JasperControlOverlayActionDelegate
) : MutableViewModel(), JasperSeekBarViewModel {

    /**
     * Starts false, so the elapsed label stays hidden and progress follows playback until
     * scrubbing begins.
     */
    final override val isUserScrubbing: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    /**
     * Has no initial value, so every stream switched onto it stays silent until
     * setCurrentScrubTimestamp is first called.
     */
    protected val currentScrubTime: BehaviorSubject<Duration> = Publishers.behaviorSubject<Duration>()
    /**
     * Starts at zero, so the web tooltip reads zero before any hover position arrives.
     */
    private val hoverTime = Publishers.behaviorSubject(0.milliseconds)

    /**
     * Lets each monitoring call cancel the subscription made by the previous call before starting
     * a new one.
     */
    private val scrubMonitoringCancellableManagerProvider = CancellableManagerProvider()

    /**
     * Each flip of the flag makes switchMap drop the old source and follow either the scrub
     * position or playback.
     */
    private val elapsedTime = isUserScrubbing.switchMap {
        when (it) {
            true -> currentScrubTime
            else -> currentTimestamp
        }
    }

    /**
     * Subtracts the chosen position from the total: 600 s total and a 150 s position give 450 s
     * remaining.
     */
    private val remainingTime = isUserScrubbing.switchMap {
        when (it) {
            true -> safeCombine(totalDuration, currentScrubTime).map { (total, current) -> total - current }
            else -> safeCombine(totalDuration, currentTimestamp).map { (total, current) -> total - current }
        }
    }

    override val elapsedTimeLabel = label {
        text = createTimestampLabelPublisher(elapsedTime, false)

        // The elapsed label is visible only while scrubbing.
        hidden = isUserScrubbing.reverse()
    }

    override val remainingTimeLabel = label {
        accessibilityElement = shouldBeAccessible

        accessibilityLabel = remainingTime.map {
            it.toAccessibilityTime(i18n, i18n.get(JasperKWordTranslation.ACCESSIBILITY_TIME_REMAINING))
        }

        text = remainingTime.map {
            it.toTimestampLabel()
        }

        // Remaining time is not shown for live content.
        hidden = isLive
    }

    override val durationTimeLabel = label {
        text = totalDuration.map {
            it.toTimestampLabel()
        }
    }

    override val progressView = MutableViewModel().apply {
        // The seek bar is never an accessibility element on TV platforms
        accessibilityElement = if (platformInformation?.platform?.isTv() == true) {
            just(false)
        } else {
            shouldBeAccessible
        }

        accessibilityLabel = just(
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_SEEKBAR)
        )
    }

    /**
     * While scrubbing, the elapsed-time suffix is left off, so the announcement carries only the
     * scrub position.
     */
    override val accessibilityValue: Publisher<String> = safeCombine(isUserScrubbing, elapsedTime).map { (isScrubbing, elapsedTime) ->
        val suffix = if (isScrubbing) {
            ""
        } else {
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_TIME_ELAPSED)
        }

        elapsedTime.toAccessibilityTime(i18n, suffix)
    }

    /**
     * Emits 0 first, then playback position in milliseconds. Updates are filtered out while
     * scrubbing, so the last value from before scrubbing stays until scrubbing ends.
     */
    override val progress: Publisher<Long> = safeCombine(currentTimestamp, isUserScrubbing)
        .filter { !it.second }.map { it.first.inWholeMilliseconds }.startWith(0L)

    abstract override val duration: Publisher<Long>

    // On web, the tooltip follows the hover position while the user is not scrubbing
    protected val tooltipTimestamp: Publisher<Duration> = when (platformInformation?.platform?.isWeb(false)) {
        true -> isUserScrubbing.switchMap {
            when (it) {
                true -> currentScrubTime
                else -> hoverTime
            }
        }
        else -> currentScrubTime
    }

    protected val tooltipTimestampLabel = label {
        text = createTimestampLabelPublisher(tooltipTimestamp, useTimeOfDayAsLiveTimestamp)
    }

    /**
     * The tooltip shares tooltipTimestamp with its own label, so the shown time and the trick-play
     * lookup use the same position.
     */
    override val seekBarTooltip = SeekBarTooltipViewModelImpl(
        currentTimestamp = currentTimestamp,
        scrubTimestamp = tooltipTimestamp,
        trickPlayCues = trickPlay.map { it.cues },
        isUserScrubbing = isUserScrubbing,
        isCasting = isCasting,
        timestampLabel = tooltipTimestampLabel,
        currentlyOpenedPanel = currentlyOpenedPanel,
        platformInformation = platformInformation,
        jasperTrickPlayConfiguration = trickPlayConfiguration
    )

    /**
     * Only mid-roll breaks become markers, each keeping its millisecond timestamp.
     */
    override val adMarkers: Publisher<List<JasperSeekBarMarker>> = adBreaks.map { adBreaks ->
        adBreaks.filter { it.type == JasperAdBreakType.MID_ROLL }.map {
            JasperSeekBarMarker(it.timestampInMilliseconds)
        }
    }

    abstract override fun setIsUserScrubbing(isUserScrubbing: Boolean)

    /**
     * Emits only for SeekOnScrub trick play, sampling the latest scrub position every 250 ms.
     * Other trick-play modes never emit.
     */
    private val throttledSeekOnScrubCurrentScrubTime: Publisher<Duration> = trickPlay.switchMap {
        when (it) {
            is JasperTrickPlay.SeekOnScrub -> currentScrubTime.sample(250.milliseconds)
            else -> Publishers.never()
        }
    }

    /**
     * For live content, the live-edge offset is total minus position: 3600 s total and a 3540 s
     * position give 60 s. Live labels also wait for content metadata as data, because the
     * time-of-day format needs its translation language. Non-live content just formats the time.
     */
    private fun createTimestampLabelPublisher(time: Publisher<Duration>, useTimeOfDayAsLiveTimestamp: Boolean): Publisher<String> {
        return isLive.switchMap { isLive ->
            when (isLive) {
                true -> safeCombine(time, totalDuration, contentMetadata.filterIsData()).map { (currentTime, totalDuration, contentMetadata) ->
                    val liveEdgeOffset = totalDuration - currentTime

                    when (useTimeOfDayAsLiveTimestamp) {
                        true -> getTimeOfDay(liveEdgeOffset, contentMetadata.value.translationLanguage)
                        else -> getTimestampRelativeToLiveEdgeOffset(liveEdgeOffset)
                    }
                }
                else -> time.map { it.toTimestampLabel() }
            }
        }
    }

    /**
     * Subtracts the offset from the current clock and formats that instant in the given language.
     * A position 60 s behind the edge shows the wall-clock time of one minute ago.
     */
    private fun getTimeOfDay(liveEdgeOffset: Duration, language: JasperLanguage): String {
        val instant = Clock.System.now() - liveEdgeOffset

        return JasperDateFormatter().formatDate(instant, JasperDateFormatterFormat.TIME_OF_DAY_LONG, language)
    }

    /**
     * Adds a leading minus only when the offset is at least one whole second. An offset of 0.9 s,
     * or 0, gets no sign.
     */
    internal fun getTimestampRelativeToLiveEdgeOffset(liveEdgeOffset: Duration): String {
        val isAfterLiveEdge = liveEdgeOffset.inWholeSeconds > 0

        return "${if (isAfterLiveEdge) "-" else ""}${liveEdgeOffset.toTimestampLabel()}"
    }

    override fun setCurrentScrubTimestamp(timestampInMilliseconds: Long) {
        currentScrubTime.value = (timestampInMilliseconds.milliseconds)
    }

    override fun setHoverTimestamp(timestampInMilliseconds: Long) {
        hoverTime.value = (timestampInMilliseconds.milliseconds)
    }

    /**
     * Registering the provider with the player's manager ties the monitoring's lifetime to the
     * player. Each seek is sent with an empty completion callback.
     */
    override fun startMonitoringUserScrubbingForSeekOnScrub(playerCancellableManager: CancellableManager) {
        playerCancellableManager.add(scrubMonitoringCancellableManagerProvider)

        // Seeks are forwarded only while scrubbing; once the flag turns false, switchMap drops the
        // sampled stream and nothing more is sent.
        isUserScrubbing
            .switchMap {
                when (it) {
                    true -> throttledSeekOnScrubCurrentScrubTime
                    else -> Publishers.never()
                }
            }.subscribe(
                cancellableManager = scrubMonitoringCancellableManagerProvider.cancelPreviousAndCreate(),
                onNext = {
                    actionDelegate.onSeek(it.inWholeMilliseconds) {}
                }
            )
    }
}
