/*
 * Video quality tiers, each tied to a resolution, ordered from highest to lowest.
 */
package ca.zenvazo.jasper.player.models

enum class JasperVideoQuality(val resolution: Int) {
    ULTIMATE(2160),
    BEST(1080),
    GOOD(720),
    DATASAVER(540);

    companion object {
        /**
         * Matches the enum name ignoring case, so "best" gives BEST. Null or unknown input returns
         * null.
         */
        fun fromString(value: String?): JasperVideoQuality? {
            return value?.let {
                values().find { quality -> quality.name.equals(value, ignoreCase = true) }
            }
        }
    }
}
