package ca.zenvazo.jasper.analytics.comscore

import ca.zenvazo.jasper.api.config.models.JasperBrandComscoreAnalyticsConfiguration

/**
 * Brand Comscore settings plus the platform's version enforcement flag.
 */
internal data class JasperPlatformComscoreAnalyticsConfiguration(
    val brandAnalyticsConfiguration: JasperBrandComscoreAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
