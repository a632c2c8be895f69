/*
 * Checks when AdsVolumeUseCaseImpl sets the ad volume. Player state and mute are behavior subjects
 * starting at PLAYING and unmuted, and every volume it sets is recorded in volumesSet.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import org.junit.Assert.assertEquals
import org.junit.Test

class AdsVolumeUseCaseImplTest {
    private val playerState = Publishers.behaviorSubject(JasperPlayerState.PLAYING)
    private val isMuted = Publishers.behaviorSubject(false)
    private val volumesSet = mutableListOf<Double>()

    private fun handle(percentage: Int?) = AdsVolumeUseCaseImpl().handleAdsVolume(
        percentage, playerState, isMuted, CancellableManager()
    ) { volumesSet.add(it) }

    @Test
    fun adsVolumeIsSetWhenAnAdStartsAndIsZeroWhileMuted() {
        // 50 percent becomes 0.5 on the first move into PLAYING_AD from a state that is not an ad.
        handle(50)

        playerState.value = JasperPlayerState.PLAYING_AD
        // Moving between ad states is no new ad start.
        playerState.value = JasperPlayerState.PAUSED_AD
        playerState.value = JasperPlayerState.PLAYING_AD
        assertEquals(listOf(0.5), volumesSet)

        playerState.value = JasperPlayerState.PLAYING
        // Muting takes effect at the next ad start, which sets 0.0 instead of the percentage.
        isMuted.value = true
        playerState.value = JasperPlayerState.PLAYING_AD
        assertEquals(listOf(0.5, 0.0), volumesSet)
    }

    @Test
    fun fullOrMissingPercentageLeavesTheAdsVolumeAlone() {
        handle(100)
        // Both calls subscribe to the same subjects, yet the ad start below records nothing for
        // either 100 or null.
        handle(null)

        playerState.value = JasperPlayerState.PLAYING_AD
        assertEquals(emptyList<Double>(), volumesSet)
    }
}
