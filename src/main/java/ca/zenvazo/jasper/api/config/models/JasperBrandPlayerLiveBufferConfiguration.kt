package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Live buffer (seeking back in live streams); every field is optional.
 */
@Serializable
data class JasperBrandPlayerLiveBufferConfiguration(
    val enabled: Boolean? = null,
    val liveEdgeThresholdInMilliseconds: Int? = null,
    val minimumDurationInMilliseconds: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerLiveBufferConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerLiveBufferConfiguration?.mergeWith(other: JasperBrandPlayerLiveBufferConfiguration): JasperBrandPlayerLiveBufferConfiguration =
    this?.let {
        JasperBrandPlayerLiveBufferConfiguration(
            enabled = other.enabled ?: it.enabled,
            liveEdgeThresholdInMilliseconds = other.liveEdgeThresholdInMilliseconds ?: it.liveEdgeThresholdInMilliseconds,
            minimumDurationInMilliseconds = other.minimumDurationInMilliseconds ?: it.minimumDurationInMilliseconds
        )
    } ?: other
