/*
 * Restores a user's saved playback speed and quality level on the platform player. Quality is set
 * immediately. Speed waits for the live flag, the native player and a PLAYING state, and is
 * skipped for live content or when the brand configuration disallows it.
 */
package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.playbackSpeedsOrDefault
import ca.zenvazo.jasper.api.config.models.isPlaybackSpeedEnabled
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.settings.JasperUserSettings
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class PlatformPlayerUserSettingsHelperImpl(
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val platformPlayer: JasperPlatformPlayer,
    private val jasperUserSettings: JasperUserSettings,
    private val nativePlayer: Publisher<Any>,
    private val cancellableManager: CancellableManager

) : PlatformPlayerUserSettingsHelper {

    override fun applyInitialUserSettings(isLive: Publisher<Boolean>, playerState: Publisher<JasperPlayerState>) {

        setInitialPlaybackSpeed(isLive, playerState)
        setInitialQuality()
    }

    private fun setInitialPlaybackSpeed(isLive: Publisher<Boolean>, playerState: Publisher<JasperPlayerState>) {

        // Only the first combined value is taken, so the speed is applied at most once per call,
        // on the first PLAYING state after the other two sources have emitted.
        Promise.from(
            isLive.safeCombine(
                nativePlayer, playerState.filter { it == JasperPlayerState.PLAYING }
            ),
            cancellableManager
        ).onSuccess {
            // first is the live flag, so live content keeps its default speed.
            if (it.first) {
                return@onSuccess
            }

            val playbackSpeed = jasperUserSettings.playbackSpeed ?: return@onSuccess
            // A missing configuration, disabled speed control or a saved speed outside the allowed
            // list leaves the speed unchanged.
            brandPlayerConfiguration
                ?.takeIf { it.isPlaybackSpeedEnabled && it.playbackSpeedsOrDefault.contains(playbackSpeed) }
                ?.also {
                    platformPlayer.setPlaybackSpeed(playbackSpeed)
                }
        }
    }

    private fun setInitialQuality() {

        // Parses the stored level; when none is stored, null is passed explicitly.
        jasperUserSettings.qualityLevel
            ?.let { platformPlayer.setInitialQualityLevel(JasperVideoQuality.fromString(it)) }
            ?: platformPlayer.setInitialQualityLevel(null)
    }
}
