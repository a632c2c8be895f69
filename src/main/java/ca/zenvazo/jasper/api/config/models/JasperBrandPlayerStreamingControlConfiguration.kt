package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Streaming control configuration to support streaming controls such as buffering and error handling.
 */
@Serializable
data class JasperBrandPlayerStreamingControlConfiguration(
    /**
     * Represents the error strategy configuration if a live stream error occurs.
     */
    @SerialName("liveErrorStrategyConfiguration")
    val liveErrorStrategyConfiguration: JasperBrandPlayerStreamingControlErrorStrategyConfiguration? = null,

    /**
     * Represents the error strategy configuration if a vod stream error occurs.
     */
    @SerialName("vodErrorStrategyConfiguration")
    val vodErrorStrategyConfiguration: JasperBrandPlayerStreamingControlErrorStrategyConfiguration? = null,

    /**
     * Represents the buffering strategy configuration if a live stream buffering condition occurs.
     */
    @SerialName("liveBufferingConfiguration")
    val liveBufferingConfiguration: JasperBrandPlayerStreamingControlBufferingConfiguration? = null,

    /**
     * Represents the buffering strategy configuration if a vod stream buffering condition occurs.
     */
    @SerialName("vodBufferingConfiguration")
    val vodBufferingConfiguration: JasperBrandPlayerStreamingControlBufferingConfiguration? = null
) {
    /**
     * Static definitions
     */
    companion object {
        /**
         * Represents the default value for [JasperBrandPlayerStreamingControlConfiguration].
         */
        val DEFAULT = JasperBrandPlayerStreamingControlConfiguration()

        /**
         * Represents default value for the live buffering strategy configuration state.
         */
        const val LIVE_BUFFERING_CONFIGURATION_ENABLED_DEFAULT = false

        /**
         * Represents default value for the live error strategy configuration state.
         */
        const val LIVE_ERROR_STRATEGY_CONFIGURATION_ENABLED_DEFAULT = false

        /**
         * Represents default value for the vod buffering strategy configuration state.
         */
        const val VOD_BUFFERING_CONFIGURATION_ENABLED_DEFAULT = false

        /**
         * Represents default value for the vod error strategy configuration state.
         */
        const val VOD_ERROR_STRATEGY_CONFIGURATION_ENABLED_DEFAULT = false
    }
}

/**
 * Values set in [other] win, section by section and, inside the error strategy and buffering sections, field by
 * field; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerStreamingControlConfiguration?.mergeWith(other: JasperBrandPlayerStreamingControlConfiguration): JasperBrandPlayerStreamingControlConfiguration =
    this?.let {
        JasperBrandPlayerStreamingControlConfiguration(
            liveErrorStrategyConfiguration = it.liveErrorStrategyConfiguration.mergeWith(other.liveErrorStrategyConfiguration),
            vodErrorStrategyConfiguration = it.vodErrorStrategyConfiguration.mergeWith(other.vodErrorStrategyConfiguration),
            liveBufferingConfiguration = it.liveBufferingConfiguration.mergeWith(other.liveBufferingConfiguration),
            vodBufferingConfiguration = it.vodBufferingConfiguration.mergeWith(other.vodBufferingConfiguration)
        )
    } ?: other

private fun JasperBrandPlayerStreamingControlErrorStrategyConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlErrorStrategyConfiguration?
): JasperBrandPlayerStreamingControlErrorStrategyConfiguration? =
    if (this == null || other == null) other ?: this
    else JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
        enabled = other.enabled ?: enabled,
        android = other.android ?: android
    )

private fun JasperBrandPlayerStreamingControlBufferingConfiguration?.mergeWith(
    other: JasperBrandPlayerStreamingControlBufferingConfiguration?
): JasperBrandPlayerStreamingControlBufferingConfiguration? =
    if (this == null || other == null) other ?: this
    else JasperBrandPlayerStreamingControlBufferingConfiguration(
        enabled = other.enabled ?: enabled,
        android = other.android ?: android
    )

