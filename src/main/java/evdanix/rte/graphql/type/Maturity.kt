/*
 * Maps GraphQL Maturity strings to Kotlin values; the five known values exclude the UNKNOWN__
 * fallback.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class Maturity(val rawValue: String) {
  ADULT("ADULT"),
  TEEN("TEEN"),
  KID_O("KID_O"),
  KID_Y("KID_Y"),
  KID_PRE("KID_PRE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Maturity", listOf("ADULT", "TEEN", "KID_O", "KID_Y", "KID_PRE"))

    /**
     * Case-sensitive linear search, so "KID_o" fails to match KID_O and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Maturity = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<Maturity> = arrayOf(
        ADULT,
        TEEN,
        KID_O,
        KID_Y,
        KID_PRE,
    )
  }
}
