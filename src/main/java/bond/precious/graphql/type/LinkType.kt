/*
 * Maps the six LinkType schema names, such as EXTERNAL and INTERNAL_TAB, to constants, with
 * UNKNOWN__ as the fallback for anything else.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkType(val rawValue: String) {
  BANNER_LINK("BANNER_LINK"),
  EXTERNAL("EXTERNAL"),
  INTERNAL("INTERNAL"),
  INTERNAL_TAB("INTERNAL_TAB"),
  LIVE_STREAM("LIVE_STREAM"),
  USER_MANAGEMENT("USER_MANAGEMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkType", listOf(
      "BANNER_LINK",
      "EXTERNAL",
      "INTERNAL",
      "INTERNAL_TAB",
      "LIVE_STREAM",
      "USER_MANAGEMENT"
    ))

    /**
     * Compares the input against the rawValue of every constant, UNKNOWN__ included, so the
     * literal "UNKNOWN__" also returns UNKNOWN__; "BANNER" returns UNKNOWN__ because only
     * BANNER_LINK exists here.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      BANNER_LINK,
      EXTERNAL,
      INTERNAL,
      INTERNAL_TAB,
      LIVE_STREAM,
      USER_MANAGEMENT
    )
  }
}
