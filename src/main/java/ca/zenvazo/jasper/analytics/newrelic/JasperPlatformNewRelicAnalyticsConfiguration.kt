/*
 * Pairs the brand New Relic settings with a version-enforcement flag, in the same shape as the
 * mParticle configuration.
 */
package ca.zenvazo.jasper.analytics.newrelic

import ca.zenvazo.jasper.api.config.models.JasperBrandNewRelicAnalyticsConfiguration

data class JasperPlatformNewRelicAnalyticsConfiguration(
    val analyticsConfiguration: JasperBrandNewRelicAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
