/*
 * Mirrors a GraphQL enum of authentication states as Kotlin constants, each carrying its wire
 * string.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class AuthenticationState(override val rawValue: String) : EnumValue {
  AUTH("AUTH"),

  UNAUTH("UNAUTH"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "auth" becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AuthenticationState = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
