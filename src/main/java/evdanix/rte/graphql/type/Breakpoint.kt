/*
 * Mirrors the GraphQL Breakpoint enum, from XS up to XL, with UNKNOWN__ catching any raw value not
 * listed.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Breakpoint(
  val rawValue: String,
) {
    XS("XS"),
    S("S"),
    M("M"),
    L("L"),
    XL("XL"),
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        /**
         * Lists only the five schema values; UNKNOWN__ is absent because it is not part of the
         * schema.
         */
        val type: EnumType = EnumType(
            "Breakpoint",
            listOf(
                "XS",
                "S",
                "M",
                "L",
                "XL",
            )
        )

        /**
         * Compares each constant's rawValue with the input, so "M" gives M while "m" or "XXL"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Breakpoint =
            Breakpoint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<Breakpoint> = arrayOf(
            XS,
            S,
            M,
            L,
            XL,
        )
    }
}
