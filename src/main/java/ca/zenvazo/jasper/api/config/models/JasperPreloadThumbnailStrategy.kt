package ca.zenvazo.jasper.api.config.models

/**
 * When the seek bar preloads trick-play thumbnails: ALWAYS, ON_SCRUB (once the user starts scrubbing) or NEVER;
 * [configValue] is the value of preloadThumbnailStrategy in the brand's trick-play configuration.
 */
enum class JasperPreloadThumbnailStrategy(val configValue: String) {
    ALWAYS("always"),
    ON_SCRUB("onScrub"),
    NEVER("never");

    companion object {
        /**
         * Matches ignoring case; null or unknown values give NEVER, so nothing is preloaded unless configured.
         */
        fun fromConfigValue(configValue: String?): JasperPreloadThumbnailStrategy =
            values().find { it.configValue.equals(configValue, ignoreCase = true) } ?: NEVER
    }
}
