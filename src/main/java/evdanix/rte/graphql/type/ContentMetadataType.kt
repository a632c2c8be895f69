/*
 * Mirrors the GraphQL ContentMetadataType enum, which has fourteen content kinds from COMMERCIAL
 * to STREAM. safeValueOf maps raw strings onto these constants. UNKNOWN__ absorbs any value this
 * list does not include.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ContentMetadataType(
  val rawValue: String,
) {
    COMMERCIAL("COMMERCIAL"),
    EPISODE("EPISODE"),
    EVENT("EVENT"),
    EXTRA("EXTRA"),
    FEATURE("FEATURE"),
    GAME("GAME"),
    HIGHLIGHT("HIGHLIGHT"),
    NEWS("NEWS"),
    PROMO("PROMO"),
    SCREENER("SCREENER"),
    SEGMENT("SEGMENT"),
    SONG("SONG"),
    STORY("STORY"),
    STREAM("STREAM"),
    /**
     * This fallback is returned for values outside the list and is excluded from the schema list
     * and from knownValues.
     */
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        /**
         * Holds the fourteen schema names in the same order as the constants and as knownValues.
         */
        val type: EnumType = EnumType(
            "ContentMetadataType",
            listOf(
                "COMMERCIAL",
                "EPISODE",
                "EVENT",
                "EXTRA",
                "FEATURE",
                "GAME",
                "HIGHLIGHT",
                "NEWS",
                "PROMO",
                "SCREENER",
                "SEGMENT",
                "SONG",
                "STORY",
                "STREAM",
            )
        )

        /**
         * Does a linear, case-sensitive search of values(), so "EPISODE" gives EPISODE while
         * "episode" or "CLIP" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContentMetadataType =
            ContentMetadataType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns a new array with the fourteen schema constants, which lets callers iterate real
         * kinds without meeting UNKNOWN__.
         */
        fun knownValues(): Array<ContentMetadataType> = arrayOf(
            COMMERCIAL,
            EPISODE,
            EVENT,
            EXTRA,
            FEATURE,
            GAME,
            HIGHLIGHT,
            NEWS,
            PROMO,
            SCREENER,
            SEGMENT,
            SONG,
            STORY,
            STREAM,
        )
    }
}
