/*
 * Maps GraphQL SponsorshipType strings to enum constants; safeValueOf falls back to UNKNOWN__
 * instead of throwing, while type and knownValues list only the two schema values.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class SponsorshipType(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "SponsorshipType", listOf("PRIMARY", "SECONDARY"))
    /**
     * Exact, case-sensitive scan, so "primary" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SponsorshipType {
      for (value in SponsorshipType.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<SponsorshipType> = arrayOf(
          PRIMARY,
          SECONDARY)
  }
}
