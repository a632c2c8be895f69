package ca.zenvazo.jasper.configexplorer

import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Opens the configuration explorer page for the brand and environment a player plays with.
 */
interface JasperConfigurationExplorerUseCase {
    fun navigateTo(playerConfiguration: JasperPlayerConfiguration): Promise<Unit>
}
