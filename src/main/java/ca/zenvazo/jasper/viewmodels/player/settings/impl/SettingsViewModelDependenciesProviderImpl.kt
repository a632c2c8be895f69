/*
 * Adapts a player and overlay actions into the dependency set the settings view model reads.
 * Streams and subjects are taken from the player once, at construction. Brand-configuration values
 * are copied out as plain values at that time. User actions are forwarded to the player or the
 * overlay through bound references and a lambda.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.api.config.models.playbackSpeedsOrDefault
import ca.zenvazo.jasper.api.config.models.isPlaybackSpeedEnabled
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerShareSocialMediaConfiguration
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModelDependenciesProvider

import com.mirego.trikot.streams.reactive.BehaviorSubject

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

import org.reactivestreams.Publisher

internal class SettingsViewModelDependenciesProviderImpl(
    player: JasperKorePlayer,
    overlayActions: JasperOverlayActions,
    override val clipboardUseCase: JasperClipboardUseCase,
    ) :
    JasperSettingsViewModelDependenciesProvider {
    /**
     * Each publisher is read from the player once, when this object is built, and kept in the
     * property.
     */
    override val isCasting: Publisher<Boolean> = player.isCasting
    override val isLive: Publisher<Boolean> = player.isLive
    override val qualityLevels: Publisher<List<JasperQualityLevel>> = player.qualityLevels
    override val selectedQualityLevel: Publisher<JasperQualityLevel> = player.selectedQualityLevel
    override val shareUrl: Publisher<JasperOptional<String>> = player.shareUrl
    override val embedUrl: Publisher<String> = player.embedUrl
    /**
     * Typed as BehaviorSubject rather than Publisher, so the settings side can push new values
     * into the subject the player returned, not only observe it.
     */
    override val isFloating: BehaviorSubject<Boolean> = player.isFloating
    override val playbackSpeedFactor: Publisher<Float> = player.playbackSpeedFactor
    override val isDebugOverlayVisible: BehaviorSubject<Boolean> = player.debugOverlayVisible
    override val isAdvancedSettingsAvailable: BehaviorSubject<Boolean> = player.advancedSettingsAvailable
    /**
     * Plain values fixed at construction, so later changes to the player's configuration do not
     * reach this object.
     */
    override val isShareEnabled: Boolean = player.isShareEnabled
    override val isPlaybackSpeedEnabled: Boolean = player.brandConfiguration.playerConfiguration.isPlaybackSpeedEnabled
    override val platform: JasperPlatform = player.platformInformation.platform

    override val speeds: Array<Float> = player.brandConfiguration.playerConfiguration.playbackSpeedsOrDefault

    /**
     * Uses a safe call, so the result is null when the player configuration or its
     * shareSocialMedia entry is null.
     */
    override val shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration? =
        player.brandConfiguration.playerConfiguration?.shareSocialMedia

    /**
     * Bound references keep the player given to the constructor, so each call goes to that
     * instance.
     */
    override val setDebugOverlayVisible: KFunction1<Boolean, Unit> = player::setDebugOverlayVisible
    override val setPlaybackSpeed: KFunction2<Float, Boolean, Unit> = player::setPlaybackSpeed
    override val setQualityLevel: KFunction1<JasperQualityLevel, Unit> = player::setQualityLevel
    /**
     * Lambda instead of a reference, so closeSettingsPanel on the overlay actions is called only
     * when closeSettings is invoked.
     */
    override val closeSettings: () -> Unit = {
        overlayActions.closeSettingsPanel()
    }
    override val pause: KFunction0<Unit> = player::pause
    override val onUserInteraction: KFunction1<JasperUserInteraction, Unit> = player::onUserInteraction
}
