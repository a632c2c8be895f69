/*
 * Builds the four player helpers from one shared set of player, configuration and settings inputs,
 * and exposes them through PlatformPlayerHelperProvider. The tracks, user-settings and cast
 * helpers are each built from their own subset of the inputs. The playback helper then receives
 * those three helpers, so all four share the same platform player and CancellableManager.
 */
package ca.zenvazo.jasper.player.provider.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.helper.PlatformPlayerPlaybackHelper
import ca.zenvazo.jasper.player.helper.impl.PlatformPlayerCastHelperImpl
import ca.zenvazo.jasper.player.helper.impl.PlatformPlayerTracksHelperImpl
import ca.zenvazo.jasper.player.helper.impl.PlatformPlayerUserSettingsHelperImpl
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher

class DefaultPlatformPlayerHelperProvider(
    platformPlayer: JasperPlatformPlayer,
    nativePlayer: Publisher<Any>,
    playerConfiguration: JasperPlayerConfiguration,
    platformInformation: JasperPlatformInformation,
    brandConfiguration: JasperBrandConfiguration,
    userSettingsUseCase: JasperUserSettingsUseCase,
    cancellableManager: CancellableManager,
    jasperUserSettings: JasperUserSettings = JasperConfiguration.userSettings
) : PlatformPlayerHelperProvider {

    /**
     * Gets both the player-level configuration and the brand's player configuration.
     */
    override val tracksHelper = PlatformPlayerTracksHelperImpl(
        playerConfiguration,
        brandConfiguration.playerConfiguration,
        platformPlayer,
        jasperUserSettings,
        cancellableManager
    )

    override val userSettingsHelper = PlatformPlayerUserSettingsHelperImpl(
        brandConfiguration.playerConfiguration,
        platformPlayer,
        jasperUserSettings,
        nativePlayer,
        cancellableManager
    )

    override val castHelper = PlatformPlayerCastHelperImpl(
        platformPlayer,
        playerConfiguration,
        brandConfiguration,
        cancellableManager
    )

    /**
     * Kotlin runs property initializers from top to bottom, so this must stay below the three
     * helpers it receives; declaring it earlier would reference helpers that are not yet
     * initialized.
     */
    override val playbackHelper = PlatformPlayerPlaybackHelper(
        platformPlayer,
        castHelper,
        tracksHelper,
        userSettingsHelper,
        playerConfiguration,
        brandConfiguration,
        userSettingsUseCase,
        platformInformation,
        cancellableManager
    )
}
