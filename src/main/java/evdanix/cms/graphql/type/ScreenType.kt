package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Screen type values.
 */
enum class ScreenType(val rawValue: kotlin.String) {
  /**
   * Default screen type.
   */
  DEFAULT("DEFAULT"),
  /**
   * Home type Screen.
   */
  HOME("HOME"),
  /**
   * Live type Screen.
   */
  LIVE("LIVE"),
  /**
   * Movies type Screen.
   */
  MOVIES("MOVIES"),
  /**
   * TV Series type Screen.
   */
  TV_SERIES("TV_SERIES"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ScreenType",
      listOf(
        "DEFAULT",
        "HOME",
        "LIVE",
        "MOVIES",
        "TV_SERIES"
      )
    )

    /**
     * LIVE also exists in ScreenCollectionType; each enum parses only its own strings, and
     * unmatched ones give UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ScreenType {
      return values().firstOrNull { it.rawValue == rawValue } ?:
          UNKNOWN__
    }

    /**
     * Five constants in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<ScreenType> {
      return arrayOf(DEFAULT, HOME, LIVE, MOVIES, TV_SERIES)
    }
  }
}
