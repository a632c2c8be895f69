/*
 * Combines stream metadata, the ad tag and the audio-only flag into one shared stream of
 * SSAIPlaybackInfo. For each distinct combination it reads the playhead once, then either resolves
 * to the content manifest or asks SSAIUseCase for an ad session, falling back to the content
 * manifest if that fails. Both results carry the playhead as the seek position, and switchMap
 * drops the work of a combination once a newer one arrives.
 */
package ca.zenvazo.jasper.api.ssai

import ca.zenvazo.jasper.api.ssai.usecase.SSAIUseCase
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Decides which manifest a playback plays: with server-side ads enabled, an ad tag and a video
 * stream, the manifest of a new ad session; otherwise (and when the session can't be opened) the
 * content's own manifest. A later switch between the two (e.g. to an audio-only stream) seeks to
 * where the playhead stands.
 */
class SSAICoordinatorImpl(
    isAudioOnlyStreamPublisher: Publisher<Boolean>,
    playheadPositionPublisher: Publisher<Double>,
    private val ssaiUseCase: SSAIUseCase,
    ssaiCoordinatorMetadataPublisher: Publisher<SSAICoordinatorMetadata>,
    ssaiAdTagPublisher: Publisher<JasperOptional<String>>,
    playerStatePublisher: Publisher<JasperPlayerState>
) {
    /**
     * The playhead, counted only once the content has started (a new session starts from the top).
     */
    private val startedPlayheadPosition: Publisher<Double> =
        playheadPositionPublisher.safeCombine(playerStatePublisher).map { (position, state) ->
            if (state.isCreatedOrLoadingRequestOrReady) 0.0 else position
        }

    /**
     * The first distinctUntilChanged skips a combination equal to the previous one, so a repeated
     * emission does not open a second ad session; the last one stops an equal playback info from
     * being emitted again, and shared lets subscribers use one chain.
     */
    val ssaiPlaybackInfo: Publisher<SSAIPlaybackInfo> =
        ssaiCoordinatorMetadataPublisher
            .safeCombine(ssaiAdTagPublisher, isAudioOnlyStreamPublisher.distinctUntilChanged())
            .distinctUntilChanged()
            .switchMap { (metadata, adTag, isAudioOnly) ->
                val manifestUrl = metadata.manifestUrl.orEmpty()
                // An absent ad tag gives null, which the check below treats like an empty tag.
                val ssaiAdTag = adTag.value
                // Takes the first started position; if the playhead publisher fails, the position
                // counts as 0.0 seconds.
                Promise.from(startedPlayheadPosition).onErrorReturn { Promise.resolve(0.0) }.onSuccessReturn { position ->
                    val seekPosition = position.toDuration(DurationUnit.SECONDS)
                    // Any one of these conditions plays the content manifest: SSAI off, an
                    // audio-only stream, no ad tag, or no manifest URL. For example, an audio-only
                    // stream with a valid tag still skips the ad session.
                    if (!ssaiUseCase.isSSAIEnabled() || isAudioOnly || ssaiAdTag.isNullOrEmpty() || manifestUrl.isEmpty()) {
                        Promise.resolve(contentPlaybackInfo(manifestUrl, seekPosition))
                    } else {
                        // A new session is created for every distinct combination that passes the
                        // check, so switching from audio-only back to video opens another session.
                        ssaiUseCase.createSession(manifestUrl, ssaiAdTag)
                            .onSuccessReturn { session ->
                                Promise.resolve(
                                    SSAIPlaybackInfo(
                                        isSSAI = true,
                                        currentManifestUrl = session.manifestUrl,
                                        currentTrackingUrl = session.trackingUrl,
                                        seekToPositionOnManifestSwitch = seekPosition,
                                        includesInStreamAds = true
                                    )
                                )
                            }
                            .onErrorReturn {
                                JasperLogger.instance.d(TAG, "Unable to open the ad session, playing the content manifest: ${it.message}")
                                // The fallback keeps the same seek position, so the manifest
                                // switch resumes at the current playhead.
                                Promise.resolve(contentPlaybackInfo(manifestUrl, seekPosition))
                            }
                    }
                }
            }
            .distinctUntilChanged()
            .shared()

    /**
     * Content-only info, with no tracking URL and no in-stream ads, and the given seek position.
     */
    private fun contentPlaybackInfo(manifestUrl: String, seekPosition: Duration) = SSAIPlaybackInfo(
        isSSAI = false,
        currentManifestUrl = manifestUrl,
        currentTrackingUrl = null,
        seekToPositionOnManifestSwitch = seekPosition,
        includesInStreamAds = false
    )

    companion object {
        // Log tag used by the session failure message.
        private const val TAG = "SSAICoordinator"
    }
}
