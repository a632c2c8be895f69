/*
 * Mirrors the GraphQL AdType enum so raw strings from responses can be turned into Kotlin
 * constants.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class AdType(
  val rawValue: String,
) {
    BIGBOX("BIGBOX"),
    LEADERBOARD("LEADERBOARD"),
    /**
     * UNKNOWN__ is a fallback constant and is left out of both the schema list and knownValues.
     */
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        val type: EnumType = EnumType(
            "AdType",
            listOf(
                "BIGBOX",
                "LEADERBOARD",
            )
        )

        /**
         * Scans values() for an exact, case-sensitive match, so "BIGBOX" gives BIGBOX and
         * "SKYSCRAPER" gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): AdType =
            AdType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AdType> = arrayOf(
            BIGBOX,
            LEADERBOARD,
        )
    }
}
