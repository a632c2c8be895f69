/*
 * Holds a brand's optional Comscore analytics settings for kotlinx.serialization decoding.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class JasperBrandComscoreAnalyticsConfiguration(
    val defaultStationCode: Int? = null,
    val enabled: Boolean? = null
)
