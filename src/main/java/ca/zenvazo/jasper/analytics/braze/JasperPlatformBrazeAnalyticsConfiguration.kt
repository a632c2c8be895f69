package ca.zenvazo.jasper.analytics.braze

import ca.zenvazo.jasper.api.config.models.JasperBrandBrazeAnalyticsConfiguration

/**
 * Brand Braze settings plus the platform's version enforcement flag.
 */
data class JasperPlatformBrazeAnalyticsConfiguration(
    val analyticsConfiguration: JasperBrandBrazeAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
