package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Screen Collection type values.
 */
enum class ScreenCollectionType(val rawValue: kotlin.String) {
  /**
   * Grid movie collection render option.
   */
  GRID("GRID"),
  /**
   * Live TV collection render option.
   */
  LIVE("LIVE"),
  /**
   * Product Details collection render option.
   */
  PRODUCT_DETAILS("PRODUCT_DETAILS"),
  /**
   * Promo collection render option.
   */
  PROMO("PROMO"),
  /**
   * Rotator collection render option.
   */
  ROTATOR("ROTATOR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the five schema names only; UNKNOWN__ does not appear here.
     */
    val type: EnumType = EnumType(
      "ScreenCollectionType",
      listOf(
        "GRID",
        "LIVE",
        "PRODUCT_DETAILS",
        "PROMO",
        "ROTATOR"
      )
    )

    /**
     * Case-sensitive scan over values(); any unlisted string, such as "grid", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ScreenCollectionType {
      return values().firstOrNull { it.rawValue == rawValue } ?:
          UNKNOWN__
    }

    fun knownValues(): Array<ScreenCollectionType> {
      // Same order as the names in type.
      return arrayOf(GRID, LIVE, PRODUCT_DETAILS, PROMO, ROTATOR)
    }
  }
}
