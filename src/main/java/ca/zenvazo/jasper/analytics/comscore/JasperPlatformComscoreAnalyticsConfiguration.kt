/*
 * Pairs the brand's Comscore settings with a version-enforcement flag.
 */
package ca.zenvazo.jasper.analytics.comscore

import ca.zenvazo.jasper.api.config.models.JasperBrandComscoreAnalyticsConfiguration

data class JasperPlatformComscoreAnalyticsConfiguration(
    val analyticsConfiguration: JasperBrandComscoreAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
