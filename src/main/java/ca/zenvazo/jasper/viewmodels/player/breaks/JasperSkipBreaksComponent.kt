/*
 * Finds the break the playhead is in and decides whether the skip-breaks button is hidden, then
 * passes both to the JasperSkipBreaksViewModelImpl exposed as viewModel. Break times are first
 * shifted by ad regions. The current break is shared by the hiding pipelines, and a switch on
 * platform and casting picks which pipeline drives the button.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.cast.JasperWebCastSkipBreaksUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.utils.SingleTimerPublisher

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class JasperSkipBreaksComponent(
    platform: JasperPlatform,
    breaks: Publisher<List<JasperBreak>>,
    i18n: I18N,
    playheadPosition: Publisher<Duration>,
    controlsOverlayHidden: Publisher<Boolean>,
    hideDelay: Duration,
    isPictureInPictureActive: Publisher<Boolean>,
    isFloating: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    webCastSkipItemsUseCase: JasperWebCastSkipBreaksUseCase,
    playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    playerState: Publisher<JasperPlayerState>,
    ssaiAdRegions: Publisher<List<JasperAdBreak>>,
    seekAction: (JasperBreak) -> Unit
) {

    /**
     * Emits again whenever breaks or ad regions change, folding each break through every ad region
     * in list order against the already shifted break. Example: break 100..160 s with a 30 s ad at
     * 50 s becomes 130..190, an ad at 120 s gives 100..190, and an ad at 200 s changes nothing.
     */
    private val recalculatedBreaks: Publisher<List<JasperBreak>> = breaks.safeCombine(ssaiAdRegions).map {
        val breaks = it.first
        val adBreaks = it.second

        val recalculatedBreaks = mutableListOf<JasperBreak>()
        breaks.forEach { item ->
            adBreaks.fold(item) { acc, adRegion ->
                var extraStart = 0L
                var extraEnd = 0L
                // Integer division turns milliseconds into whole seconds to match the break
                // bounds, and a null duration adds nothing.
                val adStart = adRegion.timestampInMilliseconds / 1000
                val adDuration = (adRegion.durationInMilliseconds ?: 0L) / 1000
                if (acc.start >= adStart) {
                    // Ad inserted before the break: shift the whole break
                    extraStart = adDuration
                } else if (acc.start < adStart && acc.end > adStart) {
                    // Ad inserted inside the break: only extend its end
                    extraEnd = adDuration
                }
                acc.copy(
                    start = acc.start + extraStart, end = acc.end + extraStart + extraEnd
                )
            }.also { recalculatedBreaks.add(it) }
        }
        return@map recalculatedBreaks
    }

    private val playerIsShowingContent = playerState.map { state ->
        listOf(JasperPlayerState.PLAYING, JasperPlayerState.PAUSED).contains(state)
    }

    /**
     * Outside PLAYING or PAUSED, no break is current.
     */
    private val currentBreak = playheadPosition.safeCombine(
        recalculatedBreaks,
        playerIsShowingContent
    ).map { (position, breaks, isShowing) ->
        if (!isShowing) return@map JasperBreak.inactive
        // The range is inclusive and in whole seconds, so break 130..190 is current from 130 to
        // 185 s. A break shorter than 5 s is never current, and when breaks overlap the first one
        // in the list wins.
        breaks.firstOrNull {
            // The last 5 seconds of a break do not count as being inside it
            position.inWholeSeconds in (it.start..(it.end - 5))
        } ?: JasperBreak.inactive
    }.distinctUntilChanged().shared()

    /**
     * Because currentBreak drops repeats, switchMap restarts the timer only when a different break
     * becomes current.
     */
    private val isHiddenTvOS = currentBreak.switchMap {
        if (it == JasperBreak.inactive) just(true) else SingleTimerPublisher(hideDelay)
    }.distinctUntilChanged().shared()

    /**
     * Picture-in-picture or a floating player hides the button, and so does having no current
     * break. Visible controls show it, and hidden controls start the timer.
     */
    private val isHiddenMobileAndWeb = currentBreak.safeCombine(
        controlsOverlayHidden.distinctUntilChanged(),
        isPictureInPictureActive,
        isFloating
    ).switchMap { (currentBreak, controlHidden, isPip, isFloatingPlayer) ->
        if (isPip || isFloatingPlayer) return@switchMap just(true)
        if (currentBreak == JasperBreak.inactive) return@switchMap just(true)
        if (controlHidden) SingleTimerPublisher(hideDelay) else just(false)
    }.distinctUntilChanged().shared()

    /**
     * tvOS ignores casting, and a casting web player follows the cast skip item; every other case
     * uses the mobile and web pipeline.
     */
    private val isHidden = isCasting.switchMap {
        when {
            platform == JasperPlatform.TVOS -> isHiddenTvOS
            platform.isWeb() && it -> webCastSkipItemsUseCase.run {
                skipItem.safeCombine(progressInMs).map { (skipItem, progressInMs) ->
                    if (skipItem.startTime == 0.0 && skipItem.endTime == 0.0) {
                        return@map true
                    }
                    // Otherwise the button shows while progress in seconds lies within
                    // startTime..endTime - 1, so for a 30..90 item it is already hidden at 89.5 s.
                    return@map !(skipItem.startTime <= (progressInMs / 1000.0) && (progressInMs / 1000.0) <= skipItem.endTime - 1)
                }
            }
            else -> isHiddenMobileAndWeb
        }
    }

    /**
     * Web never uses short text, and other platforms use it unless the display size is LARGE.
     */
    private val useShortText: Publisher<Boolean> = playerViewDisplaySize.map { displaySize ->
            when {
                platform == JasperPlatform.WEB -> false
                displaySize != JasperPlayerViewDisplaySize.LARGE -> true
                else -> false
            }
        }

    val viewModel = JasperSkipBreaksViewModelImpl(
        currentBreak,
        isHidden,
        i18n,
        useShortText,
        isCasting,
        platform,
        webCastSkipItemsUseCase,
        seekAction
    )

}
