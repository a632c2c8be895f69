/*
 * Mirrors the GraphQL ContainerDisplayStyle enum, mapping each style string to a constant whose
 * name matches it. Any string that is not listed maps to UNKNOWN__. knownValues returns every
 * constant except UNKNOWN__.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ContainerDisplayStyle(
  val rawValue: String,
) {
    /**
     * The lowercase x is part of the raw value, and the constant name keeps it so the two match.
     */
    COLLECTION2x1("COLLECTION2x1"),
    BRANDLINK("BRANDLINK"),
    EPISODIC("EPISODIC"),
    EXTLINK("EXTLINK"),
    LIVE("LIVE"),
    POSTER("POSTER"),
    SQUARE("SQUARE"),
    TEASER("TEASER"),
    TOP10("TOP10"),
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        val type: EnumType = EnumType(
            "ContainerDisplayStyle",
            listOf(
                "COLLECTION2x1",
                "BRANDLINK",
                "EPISODIC",
                "EXTLINK",
                "LIVE",
                "POSTER",
                "SQUARE",
                "TEASER",
                "TOP10",
            )
        )

        /**
         * The match is case-sensitive, so "COLLECTION2x1" gives COLLECTION2x1 but "COLLECTION2X1"
         * falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContainerDisplayStyle =
            ContainerDisplayStyle.values()
                .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns a new array on each call with the nine schema values and without UNKNOWN__.
         */
        fun knownValues(): Array<ContainerDisplayStyle> = arrayOf(
            COLLECTION2x1,
            BRANDLINK,
            EPISODIC,
            EXTLINK,
            LIVE,
            POSTER,
            SQUARE,
            TEASER,
            TOP10,
        )
    }
}
