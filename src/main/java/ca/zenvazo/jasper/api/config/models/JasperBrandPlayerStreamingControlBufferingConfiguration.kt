package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android.JasperBrandPlayerStreamingControlAndroidBufferingConfiguration
import kotlinx.serialization.Serializable

/**
 * How the player buffers: whether the brand's buffering settings apply and the Android ones.
 */
@Serializable
data class JasperBrandPlayerStreamingControlBufferingConfiguration(
    val enabled: Boolean? = null,
    val android: JasperBrandPlayerStreamingControlAndroidBufferingConfiguration? = null
)
