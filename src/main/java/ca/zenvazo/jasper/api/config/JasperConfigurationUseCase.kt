package ca.zenvazo.jasper.api.config

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import org.reactivestreams.Publisher

/**
 * The brand configuration a player plays with: the remote one merged with the host's [configurationOverride].
 */
interface JasperConfigurationUseCase {
    val configurationOverride: JasperBrandConfiguration
    val configuration: Publisher<JasperBrandConfiguration>
}
