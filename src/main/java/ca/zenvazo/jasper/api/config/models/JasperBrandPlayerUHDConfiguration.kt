package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 *
 * Data class containing brand configuration for UHD.
 *
 * @property enabled Whether UHD is enabled or not.
 * @property excludedDevices A [Array] of excluded devices.
 *
 */
@Serializable(with = JasperBrandPlayerUHDConfigurationSerializer::class)
data class JasperBrandPlayerUHDConfiguration(val enabled: Boolean? = null,
                                             val excludedDevices: Array<String>? = null) {

    /**
     * Generated data-class equality would compare arrays by reference, so excludedDevices is
     * compared by content. Two null arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JasperBrandPlayerUHDConfiguration

        if (enabled != other.enabled) return false
        if (excludedDevices != null) {
            if (other.excludedDevices == null) return false
            if (!excludedDevices.contentEquals(other.excludedDevices)) return false
        } else if (other.excludedDevices != null) return false

        return true
    }

    /**
     * Must agree with equals: contentHashCode matches contentEquals, and a null field hashes to 0.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (excludedDevices?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Default value for UHD enabled config.
         */
        const val ENABLED_DEFAULT = false

        /**
         * Default value for UHD excluded devices config.
         */
        val EXCLUDED_DEVICES_DEFAULT : Array<String> = emptyArray()

        /**
         * Default configuration values.
         */
        val DEFAULT = JasperBrandPlayerUHDConfiguration(ENABLED_DEFAULT, EXCLUDED_DEVICES_DEFAULT)
    }
}
