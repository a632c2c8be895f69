package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

import kotlinx.serialization.Serializable

/**
 * The iOS player's error strategy section; like the tvOS one, it has no field this player reads.
 */
@Serializable
class JasperBrandPlayerStreamingControlIosErrorStrategyConfiguration {
    companion object {
        val DEFAULT = JasperBrandPlayerStreamingControlIosErrorStrategyConfiguration()
    }
}
