/*
 * Holds optional video ad rendering limits: a bitrate in kbps and two timeouts in milliseconds,
 * each null when absent from serialized input.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandAdvertisingVideoAdRenderingSettingsConfiguration(
    val maximumBitrateInKbps: Int? = null,
    val mediaLoadTimeoutInMilliseconds: Int? = null,
    val vastLoadTimeoutInMilliseconds: Int? = null,
)
