/*
 * Maps the GraphQL enum RatingCode onto Kotlin constants, where safeValueOf turns a raw string
 * into a constant and falls back to UNKNOWN__, which both type and knownValues leave out.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Rating code values.
 */
enum class RatingCode(val rawValue: kotlin.String) {
  L("L"),
  M("M"),
  N("N"),
  S("S"),
  V("V"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "RatingCode",
      listOf(
        "L",
        "M",
        "N",
        "S",
        "V"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "v" yields UNKNOWN__ while "V" yields V.
     */
    fun safeValueOf(rawValue: kotlin.String): RatingCode {
      return values().firstOrNull { it.rawValue == rawValue } ?:
          UNKNOWN__
    }

    fun knownValues(): Array<RatingCode> {
      return arrayOf(L, M, N, S, V)
    }
  }
}
