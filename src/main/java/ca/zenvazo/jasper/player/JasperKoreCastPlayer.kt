package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.cast.JasperCastPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Starts one content on the cast receiver: points the cast configuration at the player's brand,
 * builds the cast request once the brand configuration and UI language are known, and hands it to
 * the cast service. Nothing is sent when no request can be built (casting not configured).
 */
class JasperKoreCastPlayer {
    private val cancellableManager = CancellableManager()

    fun startCasting(
        playbackRequest: JasperPlaybackRequest.Streaming,
        playerConfig: JasperPlayerConfiguration,
        isLive: Boolean
    ) {
        val castPlayerConfiguration = JasperConfiguration.castPlayerConfiguration.value?.copy(
            brand = playerConfig.brand,
            brandConfigurationEnvironment = playerConfig.brandConfigurationEnvironment
        ) ?: JasperCastPlayerConfiguration(playerConfig.brand, playerConfig.brandConfigurationEnvironment)
        JasperConfiguration.castPlayerConfiguration.value = castPlayerConfiguration

        val castRequestUseCase = JasperBootstrap.castRequestUseCase
        castRequestUseCase.setHostAnalyticsData(castPlayerConfiguration.hostAnalyticsData)
        Promise.all(
            Promise.from(JasperBootstrap.castConfigurationUseCase.configuration, cancellableManager),
            Promise.from(JasperConfiguration.uiLanguage, cancellableManager)
        ).onSuccess { (configuration, uiLanguage) ->
            castRequestUseCase.buildCastRequest(
                playbackRequest = playbackRequest,
                configuration = configuration,
                isLive = isLive,
                destinationCode = playerConfig.destinationCode,
                uiLanguage = uiLanguage,
                playbackLanguage = playerConfig.playbackLanguage,
                authToken = JasperBootstrap.authenticationUseCase.authToken
            )?.let { JasperConfiguration.castService.castContent(it) }
        }
    }
}
