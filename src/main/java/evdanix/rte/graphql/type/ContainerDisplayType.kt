/*
 * Mirrors the GraphQL ContainerDisplayType enum, which has the GRID and SHELF layouts, and uses
 * UNKNOWN__ for anything else.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ContainerDisplayType(
  val rawValue: String,
) {
    GRID("GRID"),
    SHELF("SHELF"),
    UNKNOWN__("UNKNOWN__"),;

    companion object {
        /**
         * Only the two schema values are listed here; UNKNOWN__ exists only on the Kotlin side.
         */
        val type: EnumType = EnumType(
            "ContainerDisplayType",
            listOf(
                "GRID",
                "SHELF",
            )
        )

        /**
         * Looks for an exact rawValue match, so "SHELF" gives SHELF while "CAROUSEL" gives
         * UNKNOWN__ instead of an exception.
         */
        fun safeValueOf(rawValue: String): ContainerDisplayType =
            ContainerDisplayType.values()
                .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<ContainerDisplayType> = arrayOf(
            GRID,
            SHELF,
        )
    }
}
