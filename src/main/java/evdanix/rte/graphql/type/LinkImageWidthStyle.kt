/*
 * Translates GraphQL LinkImageWidthStyle strings into Kotlin values: three known values plus an
 * UNKNOWN__ fallback.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkImageWidthStyle(val rawValue: String) {
  CONTAINER("CONTAINER"),
  DEFAULT("DEFAULT"),
  FULL("FULL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkImageWidthStyle", listOf("CONTAINER", "DEFAULT", "FULL"))

    /**
     * Scans every constant for an exact match; for example "WIDE" matches none and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkImageWidthStyle = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    fun knownValues(): Array<LinkImageWidthStyle> = arrayOf(
        CONTAINER,
        DEFAULT,
        FULL,
    )
  }
}
