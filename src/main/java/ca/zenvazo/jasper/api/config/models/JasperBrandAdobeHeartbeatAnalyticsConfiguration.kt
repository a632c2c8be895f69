/*
 * Holds brand-level Adobe Heartbeat settings; both fields default to null, so JSON lacking either
 * key still deserializes.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandAdobeHeartbeatAnalyticsConfiguration(
    val enabled: Boolean? = null,
    val trackingServerBaseUrl: String? = null,
)
