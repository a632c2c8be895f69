/*
 * Pairs the brand's Adobe Heartbeat settings with platform-supplied values in one immutable value,
 * which the Heartbeat analytics provider interface takes as its configuration type.
 */
package ca.zenvazo.jasper.analytics.adobeheartbeat

import ca.zenvazo.jasper.api.config.models.JasperBrandAdobeHeartbeatAnalyticsConfiguration

data class JasperPlatformAdobeHeartbeatAnalyticsConfiguration(
    val brandAnalyticsConfiguration: JasperBrandAdobeHeartbeatAnalyticsConfiguration,
    val channel: String,
    val videoPlatform: String,
    val debugModeEnabled: Boolean,
    val platformVersion: String,
    val versionEnforcementEnabled: Boolean,
)
