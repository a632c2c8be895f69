/*
 * Maps the GraphQL enum RotatorTitleLinkMode onto Kotlin constants, where the companion's type
 * lists only the three schema values and safeValueOf falls back to UNKNOWN__ for any other string.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Rotator title link mode values.
 */
enum class RotatorTitleLinkMode(val rawValue: kotlin.String) {
  CUSTOM("CUSTOM"),
  DETAIL("DETAIL"),
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "RotatorTitleLinkMode",
      listOf(
        "CUSTOM",
        "DETAIL",
        "NONE"
      )
    )

    /**
     * Scans values() in order for an exact, case-sensitive match, so "DETAIL" gives DETAIL and
     * "detail" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): RotatorTitleLinkMode {
      return values().firstOrNull { it.rawValue == rawValue } ?:
          UNKNOWN__
    }

    fun knownValues(): Array<RotatorTitleLinkMode> {
      return arrayOf(CUSTOM, DETAIL, NONE)
    }
  }
}
