package ca.zenvazo.jasper.api.config.models

/**
 * SKIP_PREVIOUS_ON_RESUME leaves out the ad breaks before the position playback resumes at.
 */
enum class JasperContentBasedExclusionRule(val configValue: String) {
    DISABLED("disabled"),
    SKIP_PREVIOUS_ON_RESUME("skipPreviousOnResume");

    companion object {
        /**
         * Matches ignoring case; anything else, null included, is DISABLED.
         */
        fun fromConfigValue(value: String?): JasperContentBasedExclusionRule =
            values().firstOrNull { it.configValue.equals(value, ignoreCase = true) } ?: DISABLED
    }
}

/**
 * SKIP_PRE leaves out the pre-roll once the active session has lasted the configured time.
 */
enum class JasperTimeBasedExclusionRule(val configValue: String) {
    DISABLED("disabled"),
    SKIP_PRE("skipPre");

    companion object {
        /**
         * Matches ignoring case; anything else, null included, is DISABLED.
         */
        fun fromConfigValue(value: String?): JasperTimeBasedExclusionRule =
            values().firstOrNull { it.configValue.equals(value, ignoreCase = true) } ?: DISABLED
    }
}
