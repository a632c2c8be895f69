/*
 * Maps the GraphQL enum RotatorTitleLinkMode to constants with raw strings, and resolves unmatched
 * strings to UNKNOWN__.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class RotatorTitleLinkMode(val rawValue: String) {
  /**
   * Custom link
   */
  CUSTOM("CUSTOM"),

  /**
   * Detail page
   */
  DETAIL("DETAIL"),

  /**
   * None
   */
  NONE("NONE"),

  /**
   * Left out of the schema list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RotatorTitleLinkMode", listOf("CUSTOM", "DETAIL", "NONE"))

    /**
     * "DETAIL" gives DETAIL, while "Detail" gives UNKNOWN__ because the comparison is exact.
     */
    fun safeValueOf(rawValue: String): RotatorTitleLinkMode = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<RotatorTitleLinkMode> = arrayOf(
      CUSTOM,
      DETAIL,
      NONE,
    )
  }
}
