/*
 * Holds the two GraphQL image-source types plus UNKNOWN__, which safeValueOf returns for any other
 * string.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class ImageType(override val rawValue: String) : EnumValue {
  ACE("ACE"),

  AXIS("AXIS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ImageType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
