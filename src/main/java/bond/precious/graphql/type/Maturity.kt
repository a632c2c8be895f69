/*
 * Maps the five Maturity schema names to constants; ordinals follow this alphabetical declaration
 * order, with ADULT at 0 and UNKNOWN__ at 5.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Maturity(val rawValue: String) {
  ADULT("ADULT"),
  OLDER_KID("OLDER_KID"),
  PRE_SCHOOL("PRE_SCHOOL"),
  TEEN("TEEN"),
  YOUNGER_KID("YOUNGER_KID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Maturity", listOf(
      "ADULT",
      "OLDER_KID",
      "PRE_SCHOOL",
      "TEEN",
      "YOUNGER_KID"
    ))

    /**
     * Unmatched strings give UNKNOWN__ rather than throwing IllegalArgumentException, as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      ADULT,
      OLDER_KID,
      PRE_SCHOOL,
      TEEN,
      YOUNGER_KID
    )
  }
}
