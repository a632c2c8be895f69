/*
 * Exposes the GraphQL language enum. ENGLISH is the only known value, so any other string, such as
 * "FRENCH", resolves to UNKNOWN__.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class Language(override val rawValue: String) : EnumValue {
  ENGLISH("ENGLISH"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Language = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
