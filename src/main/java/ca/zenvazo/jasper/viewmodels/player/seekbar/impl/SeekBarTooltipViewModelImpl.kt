/*
 * Drives the seek-bar tooltip by turning scrubbing time and trick-play cues into a thumbnail
 * image, a text-or-image tooltip type, a visibility flag and a list of thumbnail URLs to preload.
 * Visibility gates activeCue: while hidden, the cue is empty; while visible, the sampled scrubbing
 * time is matched against the cues. activeCue feeds both the image flow behind thumbnailImage and
 * tooltipType. That type, combined with the image load state, decides whether the thumbnail shows.
 * Preloading follows the configured strategy and limit, and narrows to a window near current
 * playback when there are more cues than the limit.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerTrickPlayConfiguration
import ca.zenvazo.jasper.api.config.models.JasperPreloadThumbnailStrategy
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarTooltipType
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarTooltipViewModel
import ca.zenvazo.jasper.webvtt.JasperTrickPlayCue
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.merge
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.sample
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.reactivestreams.Publisher

open class SeekBarTooltipViewModelImpl(
    private val currentPlaybackTime: Publisher<Duration>,
    private val currentScrubbingTime: Publisher<Duration>,
    private val trickPlayCues: Publisher<List<JasperTrickPlayCue>>,
    isUserScrubbing: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    override val currentTimeLabel: LabelViewModel,
    currentlyOpenedPanel: Publisher<JasperPanel?>,
    platformInformation: JasperPlatformInformation?,
    trickPlayConfiguration: JasperBrandPlayerTrickPlayConfiguration? = null
) : MutableViewModel(), JasperSeekBarTooltipViewModel {

    /**
     * With no configuration, the strategy falls back to NEVER and the limit to 0.
     */
    private val preloadThumbnailStrategy =
            trickPlayConfiguration?.let { JasperPreloadThumbnailStrategy.fromConfigValue(it.preloadThumbnailStrategy) }
                    ?: JasperPreloadThumbnailStrategy.NEVER
    private val preloadThumbnailLimit = trickPlayConfiguration?.preloadThumbnailLimit ?: 0

    /**
     * Hidden whenever a panel other than NONE is open. On any platform but WEB, it is also hidden
     * while the user is not scrubbing. A null platformInformation counts as not WEB.
     */
    private val isHidden = isUserScrubbing.safeCombine(currentlyOpenedPanel).map { it.second != JasperPanel.NONE || (platformInformation?.platform != JasperPlatform.WEB && !it.first) }.distinctUntilChanged()

    /**
     * ALWAYS samples scrubbing time every 100 ms instead of every 200 ms.
     */
    private val sampleInterval = when (preloadThumbnailStrategy) {
        JasperPreloadThumbnailStrategy.ALWAYS -> 100.milliseconds
        else -> 200.milliseconds
    }

    /**
     * switchMap cancels the cue stream as soon as the tooltip hides and emits an empty optional,
     * which clears the thumbnail URL. firstTrickPlayCue is merged in so a cue for the current
     * values does not depend only on the sampling ticks.
     */
    private val activeCue: Publisher<JasperOptional<JasperTrickPlayCue>> = isHidden.distinctUntilChanged().switchMap {
        if (it) {
            just(JasperOptional(null))
        } else {
            currentScrubbingTime.sample(sampleInterval)
                    .safeCombine(trickPlayCues).map { containers -> getCurrentTrickPlayCue(containers.first, containers.second) }
                    .merge(firstTrickPlayCue)
                    .distinctUntilChanged().shared()
        }
    }

    override var hidden: Publisher<Boolean> = isHidden

    /**
     * An empty URL string becomes null, so no image is requested for it.
     */
    private val imageFlowPublisher: Publisher<ImageFlow> =
            activeCue.map { SimpleImageFlow(defaultImageUrl = it.value?.url?.takeIf { url -> url.isNotEmpty() }) }

    /**
     * Casting or web on mobile forces TEXT. Otherwise IMAGE appears only while a cue matches the
     * scrubbing time.
     */
    override val tooltipType = isCasting.switchMap {
        if (it || (platformInformation != null && platformInformation.isWebOnMobile == true)) {
            just(JasperSeekBarTooltipType.TEXT)
        } else {
            activeCue.map { cue -> if (cue.value != null) JasperSeekBarTooltipType.IMAGE else JasperSeekBarTooltipType.TEXT }
        }
    }

    /**
     * startWith(true) keeps the thumbnail hidden until the image state and the type have both
     * emitted. After that, it is hidden on ERROR, on NONE or when the type is TEXT.
     */
    override val thumbnailImage = MutableImageViewModel { _, _ -> imageFlowPublisher }.apply {
        hidden = imageState.distinctUntilChanged().safeCombine(tooltipType).map {
            it.first == ImageState.ERROR
                    || it.first == ImageState.NONE
                    || it.second == JasperSeekBarTooltipType.TEXT
        }.startWith(true)
    }

    /**
     * Casting preloads nothing. ON_SCRUB waits for the first true scrubbing value before passing
     * on the cues. Example: with the default limit 0 and 5 cues, 5 > 0 takes the window path, and
     * take(0) yields an empty list.
     */
    override val cacheableImageUrls = isCasting.switchMap {
        if (it) {
            just(emptyList())
        } else {
            when (preloadThumbnailStrategy) {
                JasperPreloadThumbnailStrategy.ALWAYS -> trickPlayCues
                JasperPreloadThumbnailStrategy.ON_SCRUB -> isUserScrubbing.filter { scrubbed -> scrubbed }.switchMap { trickPlayCues }
                JasperPreloadThumbnailStrategy.NEVER -> just(emptyList())
            }.switchMap { cues ->
                if (cues.size > preloadThumbnailLimit) {
                    preloadThumbnailOnlyFromTheCurrentPlaybackTime(cues)
                } else {
                    just(cues.map { trickplays -> trickplays.url })
                }
            }
        }
    }

    /**
     * Both bounds are inclusive and compared in whole seconds, and the first match wins when cues
     * overlap. Example: 65.9 s truncates to 65, which matches a cue spanning 60 to 65. An empty
     * list or a gap yields an empty optional.
     */
    private fun getCurrentTrickPlayCue(currentTime: Duration, cues: List<JasperTrickPlayCue>): JasperOptional<JasperTrickPlayCue> {
        val currentTimeInSeconds = currentTime.inWholeSeconds

        val cue = cues.firstOrNull {
            return@firstOrNull it.startTimeInSeconds <= currentTimeInSeconds && it.endTimeInSeconds >= currentTimeInSeconds
        }

        return JasperOptional(cue)
    }

    /**
     * Each access builds a new promise that resolves with the cue for the first combined pair of
     * scrubbing time and cues.
     */
    private val firstTrickPlayCue
        get() = Promise.from(currentScrubbingTime.safeCombine(trickPlayCues)).onSuccessReturn {
            Promise.resolve(getCurrentTrickPlayCue(it.first, it.second))
        }

    // Preloads up to preloadThumbnailLimit thumbnails, starting shortly before the first non-zero playback position
    private fun preloadThumbnailOnlyFromTheCurrentPlaybackTime(cues: List<JasperTrickPlayCue>): Publisher<List<String>> {
        // first() takes a single non-zero playback time, so the preload list is computed once per
        // cue list.
        return currentPlaybackTime.filter { it != Duration.ZERO }.first().map {
            // Example: playback at 100 s gives a start of 70, so cues starting before 70 s are
            // skipped and the next preloadThumbnailLimit cues are kept. Playback at 20 s clamps
            // the start to 0.
            val startTime = max((it.inWholeSeconds - PRELOAD_THUMBNAIL_POSITION_OFF_SET_IN_SECONDS), 0L)

            return@map cues.dropWhile { value -> value.startTimeInSeconds < startTime }
                    .take(preloadThumbnailLimit)
                    .map { value -> value.url }
        }
    }

    companion object {
        private const val PRELOAD_THUMBNAIL_POSITION_OFF_SET_IN_SECONDS = 30
    }
}
