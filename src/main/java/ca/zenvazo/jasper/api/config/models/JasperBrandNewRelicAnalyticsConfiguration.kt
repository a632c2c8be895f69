package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * New Relic analytics; every field is optional.
 */
@Serializable
data class JasperBrandNewRelicAnalyticsConfiguration(
    val enabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandNewRelicAnalyticsConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandNewRelicAnalyticsConfiguration?.mergeWith(other: JasperBrandNewRelicAnalyticsConfiguration): JasperBrandNewRelicAnalyticsConfiguration =
    this?.let {
        JasperBrandNewRelicAnalyticsConfiguration(
            enabled = other.enabled ?: it.enabled
        )
    } ?: other
