/*
 * Mirrors the GraphQL enum BreakPoint as five size constants plus an UNKNOWN__ fallback.
 */
package evdanix.cms.graphql.type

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
        "XS"
      )
    )

    /**
     * Case-sensitive scan of all constants: "XL" gives XL, but "xl" or an unlisted size gives
     * UNKNOWN__; knownValues lists the five without UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BreakPoint = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<BreakPoint> = arrayOf(
          L,
          M,
          S,
          XL,
          XS
        )
  }
}
