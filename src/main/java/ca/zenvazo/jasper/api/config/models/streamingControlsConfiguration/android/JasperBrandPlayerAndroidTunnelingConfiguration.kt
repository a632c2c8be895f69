package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android

import kotlinx.serialization.Serializable

/**
 * Designate which Players supports tunneling and to exclude specific devices.
 *
 * @param enabled Designates if the player supports tunneling.
 * @param excludedDevices A list of devices to exclude from tunneling.
 */
@Serializable
data class JasperBrandPlayerAndroidTunnelingConfiguration(
    val enabled: Boolean? = null,
    val excludedDevices: Array<String>? = null
) {
    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        // Same instance is equal without comparing fields.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JasperBrandPlayerAndroidTunnelingConfiguration

        if (enabled != other.enabled) return false
        // A null list and an empty array are not equal, so an unset list never equals DEFAULT's
        // list.
        if (excludedDevices != null) {
            if (other.excludedDevices == null) return false
            if (!excludedDevices.contentEquals(other.excludedDevices)) return false
        } else if (other.excludedDevices != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        // Content hashing keeps equal instances hashing alike; a null field contributes 0.
        result = 31 * result + (excludedDevices?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Both fields are set, so fields merged onto DEFAULT always come out non-null.
         */
        val DEFAULT = JasperBrandPlayerAndroidTunnelingConfiguration(
            enabled = false,
            excludedDevices = emptyArray()
        )
    }
}
