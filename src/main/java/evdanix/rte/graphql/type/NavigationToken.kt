/*
 * Maps the three NavigationToken schema strings to constants, falling back to UNKNOWN__ when a raw
 * value matches none of them.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class NavigationToken(
  val rawValue: String
) {
  LINK("LINK"),

  SHOW_SEARCH_ICON("SHOW_SEARCH_ICON"),

  SHOW_USER_PROFILE_ICON("SHOW_USER_PROFILE_ICON"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "NavigationToken",
        values = listOf(
          "LINK",
          "SHOW_SEARCH_ICON",
          "SHOW_USER_PROFILE_ICON"
        )
    )

    /**
     * Searches all four constants in order. An unmatched token such as "LOGOUT" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): NavigationToken = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<NavigationToken> = arrayOf(
        LINK,
        SHOW_SEARCH_ICON,
        SHOW_USER_PROFILE_ICON
    )
  }
}
