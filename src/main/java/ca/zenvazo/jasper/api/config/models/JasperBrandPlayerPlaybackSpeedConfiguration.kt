package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Playback speed choices; [playbackSpeeds] lists the offered rates.
 */
@Serializable
data class JasperBrandPlayerPlaybackSpeedConfiguration(
    val enabled: Boolean? = null,
    val playbackSpeeds: List<Float>? = null
) {
    /**
     * The configured rates that can be played (greater than zero), without duplicates, in ascending order.
     */
    val sanitizedPlaybackSpeeds: Array<Float>?
        get() = playbackSpeeds?.filter { it > 0f }?.distinct()?.sorted()?.toTypedArray()

    companion object {
        val DEFAULT = JasperBrandPlayerPlaybackSpeedConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerPlaybackSpeedConfiguration?.mergeWith(other: JasperBrandPlayerPlaybackSpeedConfiguration): JasperBrandPlayerPlaybackSpeedConfiguration =
    this?.let {
        JasperBrandPlayerPlaybackSpeedConfiguration(
            enabled = other.enabled ?: it.enabled,
            playbackSpeeds = other.playbackSpeeds ?: it.playbackSpeeds
        )
    } ?: other
