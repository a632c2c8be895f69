/*
 * Fetches a brand configuration, then chooses which player to build through delegate callbacks.
 * preparePlayer builds a configuration use case from the shared bootstrap repository, the override
 * and the player config, then wraps its fetch in a promise. The strategy from the loaded
 * configuration decides between the video and preview player, and any failure still yields a video
 * player given the unavailable configuration.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.config.impl.ConfigurationUseCaseImpl as JasperConfigurationUseCaseImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise

object JasperKorePlayerEntryPoint {

    fun preparePlayer(
        playerConfig: JasperPlayerConfiguration,
        entryPointDelegate: JasperKorePlayerEntryPointDelegate?,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
        isOffline: Boolean = false,
        cancellableManager: CancellableManager? = null
    ) {
        try {
            val configurationUseCase = JasperConfigurationUseCaseImpl(
                JasperBootstrap.brandConfigurationRepository,
                brandConfigurationOverride,
                playerConfig.brand,
                playerConfig.brandConfigurationEnvironment
            )

            Promise
                .from(configurationUseCase.fetchConfiguration(), cancellableManager)
                .onSuccess { brandConfiguration ->
                    val isAutoPlayEnabled =
                        JasperAutoPlayStrategy.fromConfigValue(brandConfiguration.playerConfiguration?.autoPlayStrategy).isAutoPlayEnabled
                    // Offline mode always gets the video player whatever the auto-play strategy
                    // says, so a preview only appears online with auto-play off.
                    if (isOffline || isAutoPlayEnabled) {
                        entryPointDelegate?.createVideoPlayer?.invoke(brandConfiguration)
                    } else {
                        entryPointDelegate?.createPreviewPlayer?.invoke(brandConfiguration)
                    }
                }
                .onError {
                    entryPointDelegate?.createVideoPlayer?.invoke(JasperBrandConfiguration.unavailable)
                }
        } catch (err: Throwable) {
            // Catches exceptions thrown while building the use case or the promise chain, and
            // falls back the same way onError does.
            entryPointDelegate?.createVideoPlayer?.invoke(JasperBrandConfiguration.unavailable)
        }
    }
}
