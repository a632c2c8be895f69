/*
 * Writes changes the player reports for playback speed, volume, mute and quality level into the
 * given JasperUserSettings. Each stream is de-duplicated and its first value is skipped, so only
 * later changes are written. All subscriptions are registered on the shared CancellableManager.
 * Subclasses can add platform-specific monitoring through the open hook, which runs before the
 * common subscriptions.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.api.config.models.isPlaybackSpeedEnabled
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.playbackSpeedsOrDefault
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.settings.JasperUserSettings

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.skip
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

abstract class UserSettingsMonitor(
    private val platformPlayer: JasperPlatformPlayer,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val cancellableManager: CancellableManager
) {
    fun monitorUserSettings(jasperUserSettings: JasperUserSettings, playerState: Publisher<JasperPlayerState>) {
        monitorPlatformSpecificUserSettings(jasperUserSettings)
        // distinctUntilChanged runs before skip(1), so the dropped value is the first distinct one
        // and repeats of it are never written.
        platformPlayer
            .playbackSpeedFactor
            .distinctUntilChanged()
            .skip(1)
            .subscribe(cancellableManager) { speed ->
                if (brandPlayerConfiguration.isPlaybackSpeedEnabled &&
                    brandPlayerConfiguration.playbackSpeedsOrDefault.contains(speed)) {
                    // A speed is stored only when the brand configuration enables speed control
                    // and lists that speed. A speed missing from that list, such as one set by the
                    // platform, leaves the setting unchanged.
                    jasperUserSettings.playbackSpeed = speed
                }
            }
        // True while an ad plays. It is combined with volume below.
        val playbackState = playerState.map { state -> state.isPlayingAd() }
        // Each volume is paired with the latest ad flag, and pairs whose flag is true are filtered
        // out, so volume changes made during ads are not saved.
        platformPlayer
            .volume
            .distinctUntilChanged()
            .skip(1)
            .safeCombine(playbackState)
            .filter { !it.second }
            .subscribe(cancellableManager) {
                jasperUserSettings.volume = it.first
            }
        platformPlayer
            .isMuted
            .distinctUntilChanged()
            .skip(1)
            .subscribe(cancellableManager) {
                // Unlike volume, mute changes are saved even during ads.
                jasperUserSettings.muted = it
            }
        platformPlayer
            .selectedQualityLevel
            .distinctUntilChanged()
            .skip(1)
            .subscribe(cancellableManager) {
                // Only the quality's name is stored. A level without a quality stores null.
                jasperUserSettings.qualityLevel = it.quality?.name
            }
    }

    /**
     * This default hook does nothing, so platforms without extra settings add no subscriptions.
     */
    @Suppress("detekt:EmptyFunctionBlock")
    open fun monitorPlatformSpecificUserSettings(jasperUserSettings: JasperUserSettings) {}
}
