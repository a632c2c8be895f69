/*
 * Mirrors the GraphQL enum BreakPoint with five size constants and an UNKNOWN__ fallback.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class BreakPoint(val rawValue: String) {
  L("L"),

  M("M"),

  S("S"),

  XL("XL"),

  XS("XS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "BreakPoint",
      values = listOf(
        "L",
        "M",
        "S",
        "XL",
        "XS",
      )
    )

    /**
     * Uses an exact, case-sensitive match on rawValue, so "xl" or any unlisted string returns
     * UNKNOWN__ rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): BreakPoint {
      for (enumValue in BreakPoint.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }

      return UNKNOWN__
    }

    /**
     * Returns the five schema values, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<BreakPoint> = arrayOf(
      BreakPoint.L,
      BreakPoint.M,
      BreakPoint.S,
      BreakPoint.XL,
      BreakPoint.XS
    )
  }
}
