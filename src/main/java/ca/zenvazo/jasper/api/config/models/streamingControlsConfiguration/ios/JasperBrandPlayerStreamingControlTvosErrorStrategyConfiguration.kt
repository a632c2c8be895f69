/*
 * Serializable tvOS error-strategy configuration with no properties; DEFAULT is one shared
 * instance from the no-argument constructor.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

import kotlinx.serialization.Serializable

@Serializable
class JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration {
    companion object {
        val DEFAULT = JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration()
    }
}
