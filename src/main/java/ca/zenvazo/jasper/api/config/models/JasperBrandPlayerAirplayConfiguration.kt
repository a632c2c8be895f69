package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * AirPlay availability; every field is optional.
 */
@Serializable
data class JasperBrandPlayerAirplayConfiguration(
    val enabledForLive: Boolean? = null,
    val enabledForVOD: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerAirplayConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerAirplayConfiguration?.mergeWith(other: JasperBrandPlayerAirplayConfiguration): JasperBrandPlayerAirplayConfiguration =
    this?.let {
        JasperBrandPlayerAirplayConfiguration(
            enabledForLive = other.enabledForLive ?: it.enabledForLive,
            enabledForVOD = other.enabledForVOD ?: it.enabledForVOD
        )
    } ?: other
