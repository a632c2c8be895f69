/*
 * Builds the content metadata for one content id once a brand configuration is available, by
 * creating a dependency provider from the player and brand configurations and asking its metadata
 * use case for the metadata.
 */
package ca.zenvazo.jasper.offline

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.provider.impl.DefaultKorePlayerDependencyProvider
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.reactive.promise.Promise

private class JasperOfflineContentHelperFetchContentMetadata1(
    private val playerConfig: JasperPlayerConfiguration,
    private val contentId: String
) : (JasperBrandConfiguration) -> Promise<JasperCapiContentMetadata> {
    override fun invoke(brandConfiguration: JasperBrandConfiguration): Promise<JasperCapiContentMetadata> {
        // A new provider is created on each invocation, so the access token and metadata use case
        // always belong to the brand configuration passed in.
        val provider = DefaultKorePlayerDependencyProvider(playerConfig, brandConfiguration)
        // The metadata stream is narrowed with filterValue before being wrapped in a promise, and
        // a success is handed on to JasperOfflineContentHelperFetchContentMetadata11 together with
        // this same provider.
        return Promise.from(
            provider.metadataUseCase.buildMetadata(
                contentId,
                playerConfig.playbackLanguage,
                false,
                JasperSupportedHDRFormat(false, false),
                null,
                provider.authenticationUseCase.accessToken,
                brandConfiguration.playerConfiguration,
                false,
            ).filterValue()
        ).onSuccessReturn(JasperOfflineContentHelperFetchContentMetadata11(provider))
    }
}
