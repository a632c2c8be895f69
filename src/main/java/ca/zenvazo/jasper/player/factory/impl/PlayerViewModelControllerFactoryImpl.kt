/*
 * Assembles a JasperPlayerViewModelController for a given player, taking nearly every collaborator
 * from a KorePlayerDependencyProvider. The player, blackout subject and thumbnail stream vary per
 * call. The dependency provider, player configuration and brand configuration are fixed when the
 * factory is made. Error messages are built from the UI language, the brand's error configuration,
 * the i18n localizer and the platform, all read at build time.
 */
package ca.zenvazo.jasper.player.factory.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.i18n.ErrorMessagesImpl
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.factory.PlayerViewModelControllerFactory
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.mirego.trikot.streams.reactive.BehaviorSubject
import org.reactivestreams.Publisher

/**
 * Holds only references, and nothing is read from the provider until build runs. The provider's
 * properties must therefore be ready by then.
 */
internal class PlayerViewModelControllerFactoryImpl(
    private val dependencyProvider: KorePlayerDependencyProvider,
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration
) : PlayerViewModelControllerFactory {

    /**
     * Every call makes a new controller and a new ErrorMessagesImpl. The same i18n instance serves
     * as the track localizer and as the error messages' localizer. The blackout subject is passed
     * through as the same object, so its owner and the controller share one subject.
     */
    override fun build(
        player: JasperKorePlayer,
        currentBlackout: BehaviorSubject<JasperBlackout?>,
        currentThumbnailImageUrl: Publisher<JasperOptional<String>>
    ) = JasperPlayerViewModelController(
        jasperPlayer = player,
        trackLocalizer = dependencyProvider.i18n,
        platform = dependencyProvider.platformInformation.platform,
        deviceScreenSizeUseCase = dependencyProvider.deviceScreenSizeUseCase,
        version = dependencyProvider.platformConfigurationUseCase.versionName,
        accessibilityUseCase = dependencyProvider.accessibilityUseCase,
        authenticationUseCase = dependencyProvider.authenticationUseCase,
        seriesUseCase = dependencyProvider.seriesUseCase,
        blackoutPublisher = currentBlackout,
        currentThumbnailImageUrl = currentThumbnailImageUrl,
        errorMessages = ErrorMessagesImpl(
            dependencyProvider.uiLanguage,
            brandConfiguration.errorsConfiguration,
            dependencyProvider.i18n,
            dependencyProvider.platformInformation.platform
        ),
        clipboardUseCase = dependencyProvider.clipboardUseCase,
        adsUseCase = dependencyProvider.adsUseCase,
        webCastDependencyProvider = dependencyProvider.webCastDependenciesProvider,
        castRequestUseCase = dependencyProvider.castRequestUseCase,
        userSettingsUseCase = dependencyProvider.userSettingsUseCase,
        toastUseCase = dependencyProvider.toastUseCase,
        brandImageResourceProvider = dependencyProvider.brandImageFlowResourceProvider,
        instanceSnapshotUseCase = dependencyProvider.instanceSnapshotManagementUseCase,
        playerConfiguration = playerConfiguration,
        displayAdsUseCase = dependencyProvider.displayAdsUseCase,
        configurationExplorerUseCase = dependencyProvider.configurationExplorerUseCase,
        videoQualityTracker = dependencyProvider.videoQualityTracker,
        memoryTracker = dependencyProvider.memoryTracker
    )
}
