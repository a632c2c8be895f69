package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdExclusionCoordinator
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperContentBasedExclusionRule
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.playbackRequest
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.subscribe
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.reactivestreams.Publisher

/**
 * Applies the content-based rule to in-stream (SSAI) ad breaks: with SKIP_PREVIOUS_ON_RESUME, a
 * session that resumes at a start position does not play the in-stream breaks that begin before
 * that position. When playback lands inside such a break, the player seeks to the break's end.
 */
class AdExclusionCoordinatorImpl(
    private val playerStatePublisher: Publisher<JasperPlayerState>,
    private val currentTimestampPublisher: Publisher<Duration>,
    private val currentPlaybackSessionPublisher: Publisher<JasperPlaybackSession>,
    private val adBreaksPublisher: Publisher<List<JasperAdBreak>>,
    private val advertisingConfiguration: JasperBrandAdvertisingConfiguration?,
    private val seekTo: (timestampInMilliseconds: Long, completion: () -> Unit) -> Unit
) : AdExclusionCoordinator {

    /**
     * The break being sought past, so the timestamps that arrive before the seek completes do not
     * start another seek.
     */
    private var adBreakBeingSkipped: JasperAdBreak? = null

    override fun startMonitoring(cancellableManager: CancellableManager) {
        val rule = JasperContentBasedExclusionRule.fromConfigValue(advertisingConfiguration?.videoAd?.exclusionRules?.contentBased?.rule)
        if (rule == JasperContentBasedExclusionRule.DISABLED) return

        // No start position (or zero) means the session is not a resume: nothing is excluded.
        val resumePositionInMilliseconds = currentPlaybackSessionPublisher.playbackRequest()
            .filterIsData()
            .map { (it.value.startPositionInSeconds ?: 0L).seconds.inWholeMilliseconds }

        playerStatePublisher.safeCombine(currentTimestampPublisher, resumePositionInMilliseconds, adBreaksPublisher)
            .subscribe(cancellableManager) { (playerState, currentTimestamp, resumePosition, adBreaks) ->
                if (playerState != JasperPlayerState.PLAYING && playerState != JasperPlayerState.PLAYING_AD) return@subscribe
                val position = currentTimestamp.inWholeMilliseconds
                val excludedAdBreak = adBreaks.firstOrNull { adBreak ->
                    adBreak.inStreamAd &&
                            adBreak.timestampInMilliseconds < resumePosition &&
                            position >= adBreak.timestampInMilliseconds &&
                            position < adBreak.endInMilliseconds
                } ?: return@subscribe
                if (excludedAdBreak == adBreakBeingSkipped) return@subscribe
                adBreakBeingSkipped = excludedAdBreak
                seekTo(excludedAdBreak.endInMilliseconds) { adBreakBeingSkipped = null }
            }
    }
}
