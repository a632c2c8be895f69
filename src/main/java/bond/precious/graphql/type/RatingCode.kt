/*
 * Maps the GraphQL enum RatingCode, whose values are single letters, to constants, with an
 * exact-match lookup that falls back to UNKNOWN__.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class RatingCode(val rawValue: String) {
  /**
   * Strong language
   */
  L("L"),

  /**
   * Mature
   */
  M("M"),

  /**
   * Nudity
   */
  N("N"),

  /**
   * Strong Sensuality
   */
  S("S"),

  /**
   * Strong Violence
   */
  V("V"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RatingCode", listOf("L", "M", "N", "S", "V"))

    /**
     * The match is case-sensitive, so "l" gives UNKNOWN__ and "L" gives L.
     */
    fun safeValueOf(rawValue: String): RatingCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<RatingCode> = arrayOf(
      L,
      M,
      N,
      S,
      V,
    )
  }
}
