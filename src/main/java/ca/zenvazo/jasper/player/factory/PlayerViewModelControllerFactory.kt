/*
 * Builds the player's view model controller by combining the inputs the caller passes for one
 * player with services held by a single KorePlayerDependencyProvider. The factory keeps no state
 * beyond that provider. Each call creates a new controller and a new error message object, using
 * whatever services the provider returns at that moment.
 */
package ca.zenvazo.jasper.player.factory

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.i18n.JasperErrorMessagesImpl
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController

import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

/**
 * The provider is the only thing captured at construction. Each build reads its properties again,
 * so any change in what the provider returns shows up in the next controller built.
 */
class PlayerViewModelControllerFactory(private val dependencyProvider: KorePlayerDependencyProvider) {

    /**
     * Internal, so only code in the same module can build controllers. The player, both
     * configurations and the two streams come from the caller, and every other dependency is read
     * from the provider.
     */
    internal fun buildPlayerViewModelController(
        player: JasperKorePlayer,
        playerConfiguration: JasperPlayerConfiguration,
        brandConfiguration: JasperBrandConfiguration,
        currentBlackout: BehaviorSubject<JasperBlackout>,
        currentThumbnailImageUrl: Publisher<JasperOptional<String>>,
    ): JasperPlayerViewModelController {
        // The blackout subject goes through an identity map that only widens its element type to
        // nullable JasperBlackout; the values are unchanged. The same i18n and platform go to both
        // the controller and its JasperErrorMessagesImpl, which also takes the brand's
        // errorsConfiguration and the provider's uiLanguage.
        return JasperPlayerViewModelController(
            player = player,
            i18n = dependencyProvider.i18n,
            platform = dependencyProvider.platformInformation.platform,
            deviceScreenSizeUseCase = dependencyProvider.deviceScreenSizeUseCase,
            jasperVersionName = dependencyProvider.platformConfigurationUseCase.versionName,
            accessibilityUseCase = dependencyProvider.accessibilityUseCase,
            authenticationUseCase = dependencyProvider.authenticationUseCase,
            seriesUseCase = dependencyProvider.seriesUseCase,
            blackout = currentBlackout.map<JasperBlackout, JasperBlackout?> { it },
            thumbnailUrl = currentThumbnailImageUrl,
            errorMessages =
                JasperErrorMessagesImpl(
                    language = dependencyProvider.uiLanguage,
                    errorsConfiguration = brandConfiguration.errorsConfiguration,
                    i18n = dependencyProvider.i18n,
                    platform = dependencyProvider.platformInformation.platform,
                ),
            clipboardUseCase = dependencyProvider.clipboardUseCase,
            adsUseCase = dependencyProvider.adsUseCase,
            webCastDependenciesProvider = dependencyProvider.webCastDependenciesProvider,
            castRequestUseCase = dependencyProvider.castRequestUseCase,
            userSettingsUseCase = dependencyProvider.userSettingsUseCase,
            toastUseCase = dependencyProvider.toastUseCase,
            brandImageFlowProvider = dependencyProvider.brandImageFlowResourceProvider,
            instanceSnapshotManagementUseCase = dependencyProvider.instanceSnapshotManagementUseCase,
            playerConfiguration = playerConfiguration,
            displayAdsUseCase = dependencyProvider.displayAdsUseCase,
            configurationExplorerUseCase = dependencyProvider.configurationExplorerUseCase,
            videoQualityTracker = dependencyProvider.videoQualityTracker,
        )
    }
}
