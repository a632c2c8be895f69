/*
 * Maps an up-next display setting from a configuration string to one of four modes, and exposes
 * each mode as a picker value.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.JasperPickerValue
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

enum class JasperUpNextDisplayType(val displayType: String) : JasperPickerValue {
    DISABLED("disabled"),

    ENABLED_WITH_UI("enabledWithUi"),

    ENABLED_WITHOUT_UI("enabledWithoutUi"),

    ENABLED_WITH_UI_WITHOUT_END_SCREEN("enabledWithUiWithoutEndScreen");

    /**
     * Derived from the enum name, not from displayType, so ENABLED_WITH_UI shows as
     * "enabled_with_ui" while its config value is "enabledWithUi".
     */
    override fun displayName(): String {
        return name.lowercase()
    }

    override fun key(): String {
        return name
    }

    companion object {
        /**
         * Matches displayType case-insensitively, so "ENABLEDWITHUI" gives ENABLED_WITH_UI. Null
         * or unmatched input logs an error and falls back to DISABLED instead of throwing.
         */
        fun fromConfigValue(configValue: String?): JasperUpNextDisplayType {
            return values().find {
                it.displayType.lowercase() == configValue?.lowercase()
            } ?: DISABLED.also {
                JasperLogger.getInstance().e(
                    "JasperUpNextDisplayType",
                    "Invalid value '$configValue'. Defaulting to DISABLED. Accepted values are ${values().joinToString()}}"
                )
            }
        }
    }
}
