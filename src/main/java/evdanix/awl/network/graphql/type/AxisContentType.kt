/*
 * Holds the GraphQL content-type values as Kotlin constants whose rawValue is the exact string
 * sent and received.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class AxisContentType(override val rawValue: String) : EnumValue {
  COMINGSOON("COMINGSOON"),

  COMMERCIAL("COMMERCIAL"),

  EPISODE("EPISODE"),

  EVENT("EVENT"),

  EXTRA("EXTRA"),

  FEATURE("FEATURE"),

  GAME("GAME"),

  HIGHLIGHT("HIGHLIGHT"),

  NEWS("NEWS"),

  PROMO("PROMO"),

  SEGMENT("SEGMENT"),

  SONG("SONG"),

  STORY("STORY"),

  STREAM("STREAM"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans all constants in declaration order. Any unlisted string yields UNKNOWN__ rather than
     * the exception that Kotlin's valueOf would throw.
     */
    fun safeValueOf(rawValue: String): AxisContentType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
