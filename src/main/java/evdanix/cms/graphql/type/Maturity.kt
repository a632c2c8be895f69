/*
 * Models the Maturity schema enum with five audience levels. Raw strings map to constants by exact
 * match, and anything else maps to UNKNOWN__.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Maturity(val rawValue: String) {
  ADULT("ADULT"),
  OLDER_KID("OLDER_KID"),
  PRE_SCHOOL("PRE_SCHOOL"),
  TEEN("TEEN"),
  YOUNGER_KID("YOUNGER_KID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Maturity", listOf("ADULT", "OLDER_KID", "PRE_SCHOOL", "TEEN",
        "YOUNGER_KID"))

    /**
     * The loop also reaches UNKNOWN__, so the string "UNKNOWN__" itself resolves to that fallback.
     * "TEEN" resolves to TEEN.
     */
    fun safeValueOf(rawValue: String): Maturity {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Same five names as type, in the same order, without UNKNOWN__.
     */
    fun knownValues(): Array<Maturity> = arrayOf(
      ADULT,
      OLDER_KID,
      PRE_SCHOOL,
      TEEN,
      YOUNGER_KID
    )
  }
}
