package ca.zenvazo.jasper.api.config

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.cast.JasperCastPlayerConfiguration
import org.reactivestreams.Publisher

/**
 * The configuration of what is cast: the cast player configuration the host set and the brand configuration it
 * selects (merged with its override).
 */
interface JasperCastConfigurationUseCase {
    val castPlayerConfiguration: Publisher<JasperCastPlayerConfiguration>
    val configuration: Publisher<JasperBrandConfiguration>
}
