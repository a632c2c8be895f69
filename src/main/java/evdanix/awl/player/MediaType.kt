/*
 * Lists media kinds, with UNSUPPORTED as the fallback for unknown strings.
 */
package evdanix.awl.player

enum class MediaType {
    UNSUPPORTED,
    COMINGSOON,
    COMMERCIAL,
    EPISODE,
    EVENT,
    EXTRA,
    FEATURE,
    GAME,
    HIGHLIGHT,
    NEWS,
    PROMO,
    SEGMENT,
    SONG,
    STORY,
    STREAM;

    companion object {

        /**
         * The match is exact and case-sensitive: "EPISODE" maps, while "episode" or null gives
         * UNSUPPORTED.
         */
        fun safeValueOf(value: String?): MediaType {
            return value?.let {
                MediaType.values().find { it.name == value }
                        ?: UNSUPPORTED
            } ?: UNSUPPORTED
        }
    }
}
