package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Concurrent stream checks; every field is optional.
 */
@Serializable
data class JasperBrandPlayerConcurrencyConfiguration(
    val enabled: Boolean? = null,
    val pulseIntervalInSeconds: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerConcurrencyConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerConcurrencyConfiguration?.mergeWith(other: JasperBrandPlayerConcurrencyConfiguration): JasperBrandPlayerConcurrencyConfiguration =
    this?.let {
        JasperBrandPlayerConcurrencyConfiguration(
            enabled = other.enabled ?: it.enabled,
            pulseIntervalInSeconds = other.pulseIntervalInSeconds ?: it.pulseIntervalInSeconds
        )
    } ?: other
