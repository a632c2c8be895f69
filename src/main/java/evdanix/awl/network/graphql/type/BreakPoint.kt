/*
 * Holds the GraphQL breakpoint values as Kotlin constants, matched by their wire string.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class BreakPoint(override val rawValue: String) : EnumValue {
  L("L"),

  M("M"),

  S("S"),

  XL("XL"),

  XS("XS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An empty string matches nothing and falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BreakPoint = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
