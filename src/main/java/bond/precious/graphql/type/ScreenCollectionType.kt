/*
 * Maps the schema's ScreenCollectionType strings to enum constants, with UNKNOWN__ taking any
 * string that none of the five known values match.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

@Suppress("unused")
enum class ScreenCollectionType(val rawValue: String) {
  GRID("GRID"),
  LIVE("LIVE"),
  PRODUCT_DETAILS("PRODUCT_DETAILS"),
  PROMO("PROMO"),
  ROTATOR("ROTATOR"),
  UNKNOWN__("UNKNOWN__");

  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: EnumType = EnumType("ScreenCollectionType", listOf("GRID", "LIVE", "PRODUCT_DETAILS", "PROMO", "ROTATOR"))
    /**
     * The match on rawValue is case-sensitive, so "grid" yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues() = arrayOf(GRID, LIVE, PRODUCT_DETAILS, PROMO, ROTATOR)
  }
}
