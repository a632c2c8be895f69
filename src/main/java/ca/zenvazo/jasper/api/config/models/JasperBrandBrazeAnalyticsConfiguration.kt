package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Braze analytics; every field is optional.
 */
@Serializable
data class JasperBrandBrazeAnalyticsConfiguration(
    val enabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandBrazeAnalyticsConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandBrazeAnalyticsConfiguration?.mergeWith(other: JasperBrandBrazeAnalyticsConfiguration): JasperBrandBrazeAnalyticsConfiguration =
    this?.let {
        JasperBrandBrazeAnalyticsConfiguration(
            enabled = other.enabled ?: it.enabled
        )
    } ?: other
