package ca.zenvazo.jasper.analytics.permutive

import ca.zenvazo.jasper.api.config.models.JasperBrandPermutiveAnalyticsConfiguration

/**
 * Brand Permutive settings plus the platform's version enforcement flag.
 */
data class JasperPlatformPermutiveAnalyticsConfiguration(
    val analyticsConfiguration: JasperBrandPermutiveAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
