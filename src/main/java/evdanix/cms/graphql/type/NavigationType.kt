/*
 * Converts navigation display modes between strings and constants, mapping unknown strings to
 * UNKNOWN__.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * 
 * Values:
 * 	LABEL
 * 	LOGO
 * 	NONE
 */
enum class NavigationType(val rawValue: String) {
  LABEL("LABEL"),
  LOGO("LOGO"),
  /**
   * NONE is a real schema value, distinct from UNKNOWN__, which stands for any unrecognised
   * string.
   */
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun knownValues(): Array<NavigationType> = arrayOf(LABEL, LOGO, NONE)

    fun safeValueOf(rawValue: String): NavigationType =
        NavigationType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "NavigationType",
      values = listOf("LABEL", "LOGO", "NONE")
    )
  }
}
