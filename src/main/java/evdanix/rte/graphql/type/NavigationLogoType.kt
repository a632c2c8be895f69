/*
 * Turns raw NavigationLogoType strings into six typed constants, with UNKNOWN__ catching anything
 * else.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class NavigationLogoType(
  val rawValue: String
) {
  HOME("HOME"),

  KIDS("KIDS"),

  LIVE("LIVE"),

  MOVIES("MOVIES"),

  NONE("NONE"),

  SHOWS("SHOWS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "NavigationLogoType",
        values = listOf(
          "HOME",
          "KIDS",
          "LIVE",
          "MOVIES",
          "NONE",
          "SHOWS"
        )
    )

    /**
     * Returns the first constant whose rawValue equals the input exactly, so "kids" yields
     * UNKNOWN__ rather than KIDS.
     */
    fun safeValueOf(rawValue: String): NavigationLogoType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * NONE is a real schema value and stays in this array. Only UNKNOWN__ is left out.
     */
    fun knownValues(): Array<NavigationLogoType> = arrayOf(
        HOME,
        KIDS,
        LIVE,
        MOVIES,
        NONE,
        SHOWS
    )
  }
}
