/*
 * Holds the resolved error strategy and buffering settings for one stream type; either part stays
 * null when no source supplies it.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlErrorStrategyConfiguration

data class JasperStreamingControlConfiguration(
    val errorStrategyConfiguration: JasperBrandPlayerStreamingControlErrorStrategyConfiguration? = null,
    val bufferingConfiguration: JasperBrandPlayerStreamingControlBufferingConfiguration? = null,
)
