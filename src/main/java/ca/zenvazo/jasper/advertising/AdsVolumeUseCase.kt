package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.player.JasperPlayerState

import com.mirego.trikot.streams.cancellable.CancellableManager

import org.reactivestreams.Publisher

/**
 * Use case that determine how to set the volume for the ads when present in a video
 */
interface AdsVolumeUseCase {
    /**
     * Function that sets the volume of the ads according to the configuration values
     */
    fun handleAdsVolume(
        adsVolumePercentage: Int?,
        playerState: Publisher<JasperPlayerState>,
        isMuted: Publisher<Boolean>,
        cancellableManager: CancellableManager,
        setPlatformPlayerAdsVolume: (Double) -> Unit
    )
}
