package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Ads shown while playback is paused; every field is optional.
 */
@Serializable
data class JasperBrandAdvertisingPauseAdConfiguration(
    val enabledForLive: Boolean? = null,
    val enabledForVOD: Boolean? = null,
    val width: Int? = null,
    val height: Int? = null,
    val adUnitOverride: String? = null,
    val minimumWidthThreshold: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandAdvertisingPauseAdConfiguration()
    }
}
