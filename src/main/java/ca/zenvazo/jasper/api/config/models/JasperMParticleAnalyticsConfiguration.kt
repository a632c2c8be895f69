package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * mParticle analytics of a brand and its pulse events.
 */
@Serializable
data class JasperMParticleAnalyticsConfiguration(
    val enabled: Boolean? = null,
    val pulse: JasperMParticleAnalyticsPulseConfiguration? = null
)
