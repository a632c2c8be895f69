/*
 * Lists the GraphQL media types as Kotlin constants, keyed by their wire strings.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class AxisMediaType(override val rawValue: String) : EnumValue {
  CAMPAIGN("CAMPAIGN"),

  LINEAR("LINEAR"),

  MOVIE("MOVIE"),

  MUSIC("MUSIC"),

  NEWS("NEWS"),

  SERIES("SERIES"),

  SPECIAL("SPECIAL"),

  SPORTS("SPORTS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * values() builds a fresh array on each call, so every lookup is a linear scan over nine
     * entries.
     */
    fun safeValueOf(rawValue: String): AxisMediaType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
