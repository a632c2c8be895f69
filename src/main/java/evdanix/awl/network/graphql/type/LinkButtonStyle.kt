/*
 * Lists the GraphQL button styles for links as Kotlin constants with their wire strings.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class LinkButtonStyle(override val rawValue: String) : EnumValue {
  PRIMARY("PRIMARY"),

  SECONDARY("SECONDARY"),

  TERTIARY("TERTIARY"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The parameter is non-null, and blank or unlisted input gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkButtonStyle = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
