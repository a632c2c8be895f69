package ca.zenvazo.jasper.player.models

/**
 * What the player does when scrolled out of sight, as named by the brand configuration's type.
 */
enum class JasperOutOfSightBehaviorType(val configValue: String) {
    FLOAT("float");

    companion object {
        // Matching ignores case; an unknown or missing value gives null.
        fun fromConfigValue(value: String?): JasperOutOfSightBehaviorType? =
            entries.firstOrNull { it.configValue.equals(value, ignoreCase = true) }
    }
}
