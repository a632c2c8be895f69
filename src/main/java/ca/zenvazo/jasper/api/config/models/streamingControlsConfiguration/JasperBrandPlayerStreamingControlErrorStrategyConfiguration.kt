package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios.JasperBrandPlayerStreamingControlIosErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios.JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web.JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration
import kotlinx.serialization.Serializable

/**
 * Configuration for the recovery strategies that the Player attempts to recover from some known and manageable errors.
 *
 * Note: For optional parameters, null is used as a default value meaning "None".
 *
 * @property enabled Whether the Jasper Player error strategy is enabled.
 * @property android Platform-specific configuration for Android.
 * @property ios Platform-specific configuration for iOS.
 * @property tvos Platform-specific configuration for TVOS.
 * @property web Platform-specific configuration for Web.
 */
@Serializable
data class JasperBrandPlayerStreamingControlErrorStrategyConfiguration(
    val enabled: Boolean? = null,
    val android: JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration? = null,
    val ios: JasperBrandPlayerStreamingControlIosErrorStrategyConfiguration? = null,
    val tvos: JasperBrandPlayerStreamingControlTvosErrorStrategyConfiguration? = null,
    val web: JasperBrandPlayerStreamingControlWebErrorStrategyConfiguration? = null,
) {

    companion object {
        /**
         * Every property is null here, which the class notes read as "None": enabled is left unset
         * rather than false, and no platform has settings of its own. As a data class, it equals
         * any instance built with no arguments, so comparing against DEFAULT detects a
         * configuration with nothing set.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlErrorStrategyConfiguration()
    }
}
