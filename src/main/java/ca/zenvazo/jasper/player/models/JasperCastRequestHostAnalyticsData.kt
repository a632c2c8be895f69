/*
 * Serializable analytics payload whose single optional ID defaults to null.
 */
package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperCastRequestHostAnalyticsData(
    val adobeMarketingID: String? = null
)
