/*
 * Builds a configuration-explorer URL for one player configuration and opens it through the
 * browser service. The brand, environment, platform and player version go in as query parameters,
 * and the caller gets back the browser service's promise.
 */
package ca.zenvazo.jasper.configexplorer

import ca.zenvazo.jasper.browser.JasperBrowserService
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import com.mirego.trikot.streams.reactive.promise.Promise

public class ConfigurationExplorerUseCaseImpl(
    private val browserService: JasperBrowserService,
    private val platform: JasperPlatform,
    private val playerVersion: String,
) : JasperConfigurationExplorerUseCase {
    companion object {
        private const val BASE_CONFIGURATION_EXPLORER_URL = "https://configuration-explorer.example/"
    }

    override fun navigateTo(playerConfiguration: JasperPlayerConfiguration): Promise<Unit> {
        // The parameters are inserted exactly as the configuration and constructor provide them,
        // in a fixed order after the base address.
        val configUrl = BASE_CONFIGURATION_EXPLORER_URL + "configuration" +
            "?brand=${playerConfiguration.brand.remoteConfigName}" +
            "&environment=${playerConfiguration.brandConfigurationEnvironment.value}" +
            "&platform=${platform.configValue}" +
            "&version=$playerVersion"

        // The URL is not opened here; completion and failure come from the returned promise.
        return browserService.openUrl(configUrl)
    }
}
