package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Performance restrictions of one media type (live or VOD).
 */
@Serializable
data class JasperBrandPerformanceRestrictionsGroup(
    val bitrate: JasperBrandPerformanceRestrictionsBitrate? = null
) {
    companion object {
        val DEFAULT = JasperBrandPerformanceRestrictionsGroup()
    }
}

/**
 * A bitrate cap ([maximumInKbps]) applied on the listed [devices] (device models) when [enabled].
 */
@Serializable
data class JasperBrandPerformanceRestrictionsBitrate(
    val enabled: Boolean? = null,
    val maximumInKbps: Int? = null,
    val devices: List<String>? = null
) {
    companion object {
        val DEFAULT = JasperBrandPerformanceRestrictionsBitrate()
    }
}

val JasperBrandPerformanceRestrictionsBitrate?.enabledOrDefault: Boolean
    get() = this?.enabled ?: false

val JasperBrandPerformanceRestrictionsBitrate?.maximumBitrateInKbpsOrDefault: Int
    get() = this?.maximumInKbps ?: 0

val JasperBrandPerformanceRestrictionsBitrate?.devicesOrDefault: List<String>
    get() = this?.devices ?: emptyList()
