/*
 * Resolves a brand configuration, builds player dependencies from it, fetches metadata for one
 * content id and then verifies that metadata's manifest. The promise resolves only when the
 * verification answers with the success status code. The steps are chained promises, so each step
 * starts only after the previous one succeeds, and a rejection at any step rejects the returned
 * promise. The brand configuration repository is read from the shared bootstrap on every call, and
 * the object itself keeps no fields.
 */
package ca.zenvazo.jasper.offline

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.config.impl.ConfigurationUseCaseImpl as JasperConfigurationUseCaseImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.provider.impl.DefaultKorePlayerDependencyProvider
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.http.HttpStatusCode
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Provides CAPI content metadata retrieval for offline playback operations.
 */
object JasperOfflineContentHelper {

    fun fetchContentMetadata(
        playerConfig: JasperPlayerConfiguration,
        contentId: String,
        brandConfigurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured
    ): Promise<JasperCapiContentMetadata> {
        val brandConfigurationRepository = JasperBootstrap.brandConfigurationRepository

        // The override is handed to the configuration use case together with the brand identifier
        // and environment taken from the player configuration.
        val brandConfigurationUseCase = JasperConfigurationUseCaseImpl(
            brandConfigurationRepository = brandConfigurationRepository,
            brandConfigurationOverride = brandConfigurationOverride,
            brandConfigurationIdentifier = playerConfig.brand,
            brandConfigurationEnvironment = playerConfig.brandConfigurationEnvironment
        )

        // The dependency provider is built inside the callback because it needs the resolved brand
        // configuration.
        return Promise.from(brandConfigurationUseCase.getConfiguration()).onSuccessReturn { brandConfiguration ->
            val playerDependenciesProvider = DefaultKorePlayerDependencyProvider(
                playerConfig,
                brandConfiguration
            )

            // The call passes no channel and sets canRetry to false. The access token is read from
            // the provider's authentication use case when this request is built.
            Promise.from(
                playerDependenciesProvider.metadataUseCase.buildMetadata(
                    cueId = contentId,
                    language = playerConfig.playbackLanguage,
                    channel = null,
                    accessToken = playerDependenciesProvider.authenticationUseCase.accessToken,
                    playerConfiguration = brandConfiguration.playerConfiguration,
                    canRetry = false
                ).filterValue()
            ).onSuccessReturn { metadata ->

                playerDependenciesProvider.metadataUseCase.verifyManifest(metadata.manifestMetadata).onSuccessReturn { response ->
                    if (response.code == HttpStatusCode.SUCCESS.statusCode.toString()) {
                        // The response code is compared with the success code as strings, so only
                        // an exact text match resolves with the metadata.
                        Promise.resolve(metadata)
                    } else {
                        // Joins the message and the code, e.g. message "Not found" with code "404"
                        // gives "Not found (404)". A null message shows as the text null.
                        Promise.reject(Throwable("${response.message}" + " (${response.code})"))
                    }
                }
            }
        }
    }
}
