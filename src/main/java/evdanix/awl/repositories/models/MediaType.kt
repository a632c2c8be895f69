/*
 * Lists the media kinds the app recognises; UNSUPPORTED absorbs unknown names.
 */
package evdanix.awl.repositories.models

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
        // Missing or unrecognised names map to UNSUPPORTED.
        fun safeValueOf(value: String?): MediaType {
            if (value == null) return UNSUPPORTED
            // The match is exact and case-sensitive, so "episode" gives UNSUPPORTED.
            return MediaType.values().firstOrNull { it.name == value } ?: UNSUPPORTED
        }
    }
}
