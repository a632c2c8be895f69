/*
 * Lists the GraphQL link kinds as Kotlin constants, matched by exact wire string.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class LinkType(override val rawValue: String) : EnumValue {
  BANNER_LINK("BANNER_LINK"),

  EXTERNAL("EXTERNAL"),

  INTERNAL("INTERNAL"),

  INTERNAL_TAB("INTERNAL_TAB"),

  LIVE_STREAM("LIVE_STREAM"),

  USER_MANAGEMENT("USER_MANAGEMENT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "INTERNAL_TAB" resolves to INTERNAL_TAB, not INTERNAL, and unlisted strings resolve to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
