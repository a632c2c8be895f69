package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Permutive analytics; every field is optional.
 */
@Serializable
data class JasperBrandPermutiveAnalyticsConfiguration(
    val enabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandPermutiveAnalyticsConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPermutiveAnalyticsConfiguration?.mergeWith(other: JasperBrandPermutiveAnalyticsConfiguration): JasperBrandPermutiveAnalyticsConfiguration =
    this?.let {
        JasperBrandPermutiveAnalyticsConfiguration(
            enabled = other.enabled ?: it.enabled
        )
    } ?: other
