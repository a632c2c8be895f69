/*
 * Holds the web player's error retry settings as three optional parameter groups, one each for
 * DRM, manifest and streaming failures, serializable with kotlinx.serialization.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Error retry strategy configuration for the web player.
 */
@Serializable
data class JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration(
    val drmRetryParameters: JasperBrandPlayerStreamingControlWebErrorRetryParameters? = null,
    val manifestRetryParameters: JasperBrandPlayerStreamingControlWebErrorRetryParameters? = null,
    val streamingRetryParameters: JasperBrandPlayerStreamingControlWebErrorRetryParameters? = null
) {
    companion object {
        /**
         * DEFAULT has all three groups null, so merging any configuration into it gives back that
         * configuration's groups unchanged.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration()
    }
}
