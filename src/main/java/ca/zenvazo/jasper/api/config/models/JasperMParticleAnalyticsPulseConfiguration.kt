package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * mParticle pulse events; every field is optional.
 */
@Serializable
data class JasperMParticleAnalyticsPulseConfiguration(
    val enabled: Boolean? = null,
    val frequencyDuringAdsInSeconds: Int? = null,
    val frequencyDuringPlaybackInSeconds: Int? = null
) {
    companion object {
        val DEFAULT = JasperMParticleAnalyticsPulseConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperMParticleAnalyticsPulseConfiguration?.mergeWith(other: JasperMParticleAnalyticsPulseConfiguration): JasperMParticleAnalyticsPulseConfiguration =
    this?.let {
        JasperMParticleAnalyticsPulseConfiguration(
            enabled = other.enabled ?: it.enabled,
            frequencyDuringAdsInSeconds = other.frequencyDuringAdsInSeconds ?: it.frequencyDuringAdsInSeconds,
            frequencyDuringPlaybackInSeconds = other.frequencyDuringPlaybackInSeconds ?: it.frequencyDuringPlaybackInSeconds
        )
    } ?: other
