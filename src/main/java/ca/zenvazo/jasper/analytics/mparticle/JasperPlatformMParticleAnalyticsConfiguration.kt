/*
 * Pairs the mParticle settings with a version-enforcement flag, and serves as the mParticle
 * provider's configuration type.
 */
package ca.zenvazo.jasper.analytics.mparticle

import ca.zenvazo.jasper.api.config.models.JasperMParticleAnalyticsConfiguration

data class JasperPlatformMParticleAnalyticsConfiguration(
    val analyticsConfiguration: JasperMParticleAnalyticsConfiguration,
    val versionEnforcementEnabled: Boolean
)
