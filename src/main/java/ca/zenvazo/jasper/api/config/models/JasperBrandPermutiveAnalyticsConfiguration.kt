package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Welredor analytics; every field is optional.
 */
@Serializable
data class JasperBrandWelredorAnalyticsConfiguration(
    val enabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandWelredorAnalyticsConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandWelredorAnalyticsConfiguration?.mergeWith(other: JasperBrandWelredorAnalyticsConfiguration): JasperBrandWelredorAnalyticsConfiguration =
    this?.let {
        JasperBrandWelredorAnalyticsConfiguration(
            enabled = other.enabled ?: it.enabled
        )
    } ?: other
