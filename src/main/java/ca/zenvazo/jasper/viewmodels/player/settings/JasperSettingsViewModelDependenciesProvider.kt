/*
 * Declares what the settings view models draw on: quality levels with a setter and current
 * selection, share and embed URLs, playback speeds, streams for casting, live and
 * advanced-settings state, debug overlay control, and callbacks to close settings or pause.
 * Reactive values are Publishers, while the feature flags are plain values.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerShareSocialMediaConfiguration
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.BehaviorSubject

import org.reactivestreams.Publisher

interface JasperSettingsViewModelDependenciesProvider {
    val qualityLevels: Publisher<List<JasperQualityLevel>>
    val setQualityLevel: (JasperQualityLevel) -> Unit
    val selectedQualityLevel: Publisher<JasperQualityLevel?>

    val embedUrl: Publisher<String?>
    val shareUrl: Publisher<JasperOptional<String>>
    val shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?
    fun isCasting(): Publisher<Boolean>
    fun isAdvancedSettingsAvailable(): Publisher<Boolean>
    /**
     * Read as a plain value in JasperSettingsComponent, so a change after construction never
     * updates the tab-visibility publishers built from it.
     */
    val isPlaybackSpeedEnabled: Boolean
    val speeds: Array<Float>
    val playbackSpeedFactor: Publisher<Float>
    val setPlaybackSpeed: (Float, Boolean?) -> Unit
    val clipboardUseCase: JasperClipboardUseCase
    val isShareEnabled: Boolean

    val closeSettings: () -> Unit
    fun isLive(): Publisher<Boolean>
    fun isDebugOverlayVisible(): BehaviorSubject<Boolean>?
    val setDebugOverlayVisible: (Boolean) -> Unit
    val platform: JasperPlatform?
    val pause: () -> Unit
}
