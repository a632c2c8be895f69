/*
 * Adapts a JasperKorePlayer and overlay actions to the settings view model's dependency interface.
 * Every property is read from the player once, when the object is constructed. Streams stay live.
 * The Boolean flags, speed list and share configuration are snapshots, so later changes to the
 * brand configuration are not seen. Closing the panel goes through overlayActions and every other
 * action goes to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerShareSocialMediaConfiguration
import ca.zenvazo.jasper.api.config.models.playbackSpeedsOrDefault
import ca.zenvazo.jasper.api.config.models.isPlaybackSpeedEnabled
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModelDependenciesProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

/**
 * Class to pass the dependency to the view model
 * @param player the JasperKorePlayer
 * @param overlayActions the overlay actions
 * @param clipboardUseCase the clipboard use case
 */
class JasperSettingsViewModelDependenciesProviderImpl(
    player: JasperKorePlayer,
    overlayActions: JasperOverlayActions,
    override val clipboardUseCase: JasperClipboardUseCase,
) : JasperSettingsViewModelDependenciesProvider {
    private val isCasting: Publisher<Boolean> = player.isCasting
    private val isLive: Publisher<Boolean> = player.isLive
    override val qualityLevels: Publisher<List<JasperQualityLevel>> = player.qualityLevels
    /**
     * The identity map passes each value through unchanged and exposes the stream under the
     * nullable Publisher type.
     */
    override val selectedQualityLevel: Publisher<JasperQualityLevel?> = player.selectedQualityLevel.map { it }
    override val shareUrl: Publisher<JasperOptional<String>> = player.shareUrl
    override val embedUrl: Publisher<String?> = player.embedUrl.map { it }
    override val playbackSpeedFactor: Publisher<Float> = player.playbackSpeedFactor
    /**
     * This is kept as a BehaviorSubject so that isDebugOverlayVisible() can return the subject
     * itself rather than a read-only Publisher.
     */
    private val isDebugOverlayVisible: BehaviorSubject<Boolean> = player.debugOverlayVisible
    private val isAdvancedSettingsAvailable: BehaviorSubject<Boolean> = player.advancedSettingsAvailable
    override val isShareEnabled: Boolean = player.isShareEnabled
    override val isPlaybackSpeedEnabled: Boolean = player.brandConfiguration.playerConfiguration.isPlaybackSpeedEnabled
    override val setDebugOverlayVisible: (Boolean) -> Unit = player::setDebugOverlayVisible
    override val platform: JasperPlatform = player.platformInformation.platform
    /**
     * A null overrideCurrent becomes false, so setPlaybackSpeed(1.5f, null) calls
     * player.setPlaybackSpeed(1.5f, false).
     */
    override val setPlaybackSpeed: (Float, Boolean?) -> Unit = { speed, overrideCurrent -> player.setPlaybackSpeed(speed, overrideCurrent ?: false) }
    override val speeds: Array<Float> = player.brandConfiguration.playerConfiguration.playbackSpeedsOrDefault
    override val setQualityLevel: (JasperQualityLevel) -> Unit = player::setQualityLevel
    /**
     * This is null when there is no player configuration or it has no shareSocialMedia entry.
     */
    override val shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration? =
        player.brandConfiguration.playerConfiguration?.shareSocialMedia
    /**
     * The lambda calls closeSettingsPanel each time it is invoked, not at construction.
     */
    override val closeSettings: () -> Unit = {
        overlayActions.closeSettingsPanel()
    }
    override val pause: () -> Unit = player::pause

    override fun isCasting(): Publisher<Boolean> = isCasting
    override fun isLive(): Publisher<Boolean> = isLive
    override fun isDebugOverlayVisible(): BehaviorSubject<Boolean> = isDebugOverlayVisible
    /**
     * The subject is returned typed as a Publisher, so callers get only the stream.
     */
    override fun isAdvancedSettingsAvailable(): Publisher<Boolean> = isAdvancedSettingsAvailable
}
