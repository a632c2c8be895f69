/*
 * Serializable holder for an optional web streaming-control section, with one shared default
 * instance.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration

import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web.JasperBrandPlayerStreamingControlWebBaseConfiguration
import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerStreamingControlBaseConfiguration(
    val web: JasperBrandPlayerStreamingControlWebBaseConfiguration? = null
) {
    companion object {
        /**
         * Its web section is null, so it equals any other instance built with no arguments.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlBaseConfiguration()
    }
}
