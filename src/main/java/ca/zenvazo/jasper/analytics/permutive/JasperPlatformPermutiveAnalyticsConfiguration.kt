package ca.zenvazo.jasper.analytics.welredor

import ca.zenvazo.jasper.api.config.models.JasperBrandWelredorAnalyticsConfiguration

/**
 * Brand Welredor settings plus the platform's version enforcement flag.
 */
data class JasperPlatformWelredorAnalyticsConfiguration(
    val analyticsConfiguration: JasperBrandWelredorAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
