package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Moat analytics; every field is optional.
 */
@Serializable
data class JasperBrandMoatAnalyticsConfiguration(
    val enabled: Boolean? = null,
    /** The partner code the provider puts in the ad's HTML tracking tag. */
    val htmlPartnerCode: String? = null
) {
    companion object {
        val DEFAULT = JasperBrandMoatAnalyticsConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandMoatAnalyticsConfiguration?.mergeWith(other: JasperBrandMoatAnalyticsConfiguration): JasperBrandMoatAnalyticsConfiguration =
    this?.let {
        JasperBrandMoatAnalyticsConfiguration(
            enabled = other.enabled ?: it.enabled,
            htmlPartnerCode = other.htmlPartnerCode ?: it.htmlPartnerCode
        )
    } ?: other
