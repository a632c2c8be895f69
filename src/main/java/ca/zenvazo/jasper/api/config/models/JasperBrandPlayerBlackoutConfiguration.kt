package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Blackout checks of live streams; every field is optional.
 */
@Serializable
data class JasperBrandPlayerBlackoutConfiguration(
    val enabled: Boolean? = null,
    val pulseIntervalInSeconds: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerBlackoutConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerBlackoutConfiguration?.mergeWith(other: JasperBrandPlayerBlackoutConfiguration): JasperBrandPlayerBlackoutConfiguration =
    this?.let {
        JasperBrandPlayerBlackoutConfiguration(
            enabled = other.enabled ?: it.enabled,
            pulseIntervalInSeconds = other.pulseIntervalInSeconds ?: it.pulseIntervalInSeconds
        )
    } ?: other
