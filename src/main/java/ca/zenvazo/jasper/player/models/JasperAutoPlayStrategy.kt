package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.config.JasperPickerValue
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

/**
 * Represents the auto play behaviour of the video player.
 *
 * @property autoPlayStrategy The configuration [String] value associated with every [JasperAutoPlayStrategy] enum.
 *
 */
enum class JasperAutoPlayStrategy(val autoPlayStrategy: String) : JasperPickerValue {
    ALWAYS(autoPlayStrategy = "always"),
    WITH_SOUND(autoPlayStrategy = "withSound"),
    NEVER(autoPlayStrategy = "never");

    companion object {
        /**
         * Maps the strategy configuration values into [JasperAutoPlayStrategy] values, ignoring case.
         * Unknown or missing values are logged and mapped to [NEVER].
         *
         * @param configValue Is the raw configuration value.
         * @return Mapped [JasperAutoPlayStrategy] values.
         */
        fun fromConfigValue(configValue: String?): JasperAutoPlayStrategy {
            values().forEach {
                // Both sides are lowercased, so "WITHSOUND" matches WITH_SOUND; a null config
                // value never equals a non-null string and falls through to NEVER.
                if (it.autoPlayStrategy.lowercase() == configValue?.lowercase()) {
                    return@fromConfigValue it
                }
            }

            JasperLogger.getInstance().e(
                "JasperAutoPlayStrategy",
                "Invalid value '$configValue'. Defaulting to NEVER. Accepted values are ${values().joinToString()}}"
            )

            return NEVER
        }
    }

    /**
     * Lowercases the enum name, not the config value, so WITH_SOUND shows as "with_sound" rather
     * than "withSound".
     */
    override fun displayName(): String {
        return name.lowercase()
    }

    /**
     * Key keeps the exact enum name, e.g. "WITH_SOUND", unlike displayName.
     */
    override fun key(): String {
        return name
    }

    /**
     * Determines if [JasperAutoPlayStrategy] enabled auto play behaviour.
     */
    val isAutoPlayEnabled: Boolean
        get() {
            // Only NEVER disables auto play.
            return listOf(ALWAYS, WITH_SOUND).contains(this)
        }
}
