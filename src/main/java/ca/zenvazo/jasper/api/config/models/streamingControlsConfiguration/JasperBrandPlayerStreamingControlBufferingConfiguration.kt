package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration

import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios.JasperBrandPlayerStreamingControlIosBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios.JasperBrandPlayerStreamingControlTvosBufferingConfiguration
import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web.JasperBrandPlayerStreamingControlWebBufferingConfiguration
import kotlinx.serialization.Serializable

/**
 * Configuration for buffering behavior across platforms.
 * Contains platform-specific buffering settings.
 *
 * @property enabled Whether buffering is enabled
 * @property android Android-specific buffering configuration
 * @property ios iOS-specific buffering configuration
 * @property tvos tvOS-specific buffering configuration
 * @property web Web-specific buffering configuration
 */
@Serializable
data class JasperBrandPlayerStreamingControlBufferingConfiguration(
    val enabled: Boolean? = null,
    val android: JasperBrandPlayerStreamingControlAndroidBufferingConfiguration? = null,
    val ios: JasperBrandPlayerStreamingControlIosBufferingConfiguration? = null,
    val tvos: JasperBrandPlayerStreamingControlTvosBufferingConfiguration? = null,
    val web: JasperBrandPlayerStreamingControlWebBufferingConfiguration? = null,
) {
    /**
     * Companion members are not encoded; only the five constructor properties are.
     */
    companion object {
        /**
         * Every field is null here, since each constructor parameter defaults to null. An empty
         * JSON object deserializes to a value equal to this one, because data class equality
         * compares all five properties.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlBufferingConfiguration()
    }
}
