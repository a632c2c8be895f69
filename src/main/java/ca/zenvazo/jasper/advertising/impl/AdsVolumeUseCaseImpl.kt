/*
 * Sets the platform player's ad volume each time ad playback begins. Each player state is paired
 * with the previous one, and that pair is combined with the distinct mute flag. The callback fires
 * on a transition from a non-ad state into an ad state, and the subscription is tied to
 * cancellableManager.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdsVolumeUseCase
import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

class AdsVolumeUseCaseImpl : AdsVolumeUseCase {
    override fun handleAdsVolume(
        adsVolumePercentage: Int?,
        playerState: Publisher<JasperPlayerState>,
        isMuted: Publisher<Boolean>,
        cancellableManager: CancellableManager,
        setPlatformPlayerAdsVolume: (Double) -> Unit
    ) {
        // A null or 100 percentage sets up no subscription at all, so the player keeps its own ad
        // volume. Any other value, including 0 or more than 100, is passed through.
        if (adsVolumePercentage != null && adsVolumePercentage != 100) {
            // For the first emission the previous state is null, so starting directly in an ad
            // state counts as an ad start.
            playerState
                .withPreviousValue()
                .safeCombine(
                    isMuted.distinctUntilChanged()
                ).subscribe(cancellableManager) { (playerStates: Pair<JasperPlayerState?, JasperPlayerState>, isMuted: Boolean) ->
                    val previousPlayerState = playerStates.first
                    val currentPlayerState = playerStates.second

                    // Apply the ads volume only when an ad starts playing
                    if (!isPlayingAd(previousPlayerState) && isPlayingAd(currentPlayerState)) {
                        // Example: 40 percent gives 0.4, and muted always gives 0.0.
                        val volume: Double = if (isMuted) {
                            0.0
                        } else {
                            adsVolumePercentage / 100.0
                        }

                        setPlatformPlayerAdsVolume(volume)
                    }
                }
        }
    }

    /**
     * Paused and buffering ad states also count as ads, so moving between them does not reapply
     * the volume.
     */
    private fun isPlayingAd(playerState: JasperPlayerState?) = listOf(
        JasperPlayerState.PLAYING_AD,
        JasperPlayerState.PAUSED_AD,
        JasperPlayerState.BUFFERING_AD
    ).contains(playerState)
}
