package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.config.JasperPickerValue

/**
 * When the player's advanced settings show: ALWAYS, or SECRET (only once unlocked); [configValue] is the value in
 * the brand configuration.
 */
enum class JasperAdvancedSettingsAvailability(val configValue: String) : JasperPickerValue {
    ALWAYS("always"),
    SECRET("secret");

    override fun displayName(): String = name.lowercase()

    override fun key(): String = configValue

    companion object {
        /**
         * Matches ignoring case; null or unknown values give SECRET, so settings stay hidden unless unlocked.
         */
        fun fromConfigValue(configValue: String?): JasperAdvancedSettingsAvailability =
            values().find { it.configValue.equals(configValue, ignoreCase = true) } ?: SECRET
    }
}
