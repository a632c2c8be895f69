/*
 * Holds the optional banner ad settings decoded from the brand configuration.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Banner ads shown during playback; every field is optional.
 */
@Serializable
data class JasperBrandAdvertisingBannerAdConfiguration(
    val adUnitOverride: String? = null,
    val dismissAfterInSeconds: Int? = null,
    val displayAfterPlaybackSeenInSeconds: Int? = null,
    val enabledForLive: Boolean? = null,
    val enabledForVOD: Boolean? = null,
    val height: Int? = null,
    val minimumWidthThreshold: Int? = null,
    val width: Int? = null
) {
    companion object {
        /**
         * Every field is null; as a data class, it equals any other all-null instance.
         */
        val DEFAULT = JasperBrandAdvertisingBannerAdConfiguration()
    }
}
