package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.config.JasperPickerValue

/**
 * How ad units are built; [configValue] is the value in the brand configuration.
 */
enum class JasperAdUnitType(val configValue: String) : JasperPickerValue {
    DEFAULT("default"),
    HIERARCHY("hierarchy");

    override fun displayName(): String = name.lowercase()

    override fun key(): String = configValue

    companion object {
        /**
         * Matches ignoring case; null or unknown values give DEFAULT.
         */
        fun fromConfigValue(configValue: String?): JasperAdUnitType =
            values().find { it.configValue.equals(configValue, ignoreCase = true) } ?: DEFAULT
    }
}
