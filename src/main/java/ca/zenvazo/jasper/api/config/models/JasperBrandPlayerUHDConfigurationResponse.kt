/*
 * Carries the optional enabled flag and excluded device names as decoded from JSON. Equality and
 * hashing are overridden so two instances match when their arrays hold the same names in the same
 * order.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
internal data class JasperBrandPlayerUHDConfigurationResponse(
    val enabled: Boolean? = null,
    val excludedDevices: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JasperBrandPlayerUHDConfigurationResponse

        if (enabled != other.enabled) return false
        // Two null lists count as equal, but one null and one non-null never do.
        if (excludedDevices != null) {
            if (other.excludedDevices == null) return false
            if (!excludedDevices.contentEquals(other.excludedDevices)) return false
        } else if (other.excludedDevices != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (excludedDevices?.contentHashCode() ?: 0)
        return result
    }
}
