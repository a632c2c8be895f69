/*
 * Maps GraphQL maturity levels to Kotlin constants. The declaration order is alphabetical, so an
 * ordinal reflects spelling only.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class Maturity(override val rawValue: String) : EnumValue {
  ADULT("ADULT"),

  OLDER_KID("OLDER_KID"),

  PRE_SCHOOL("PRE_SCHOOL"),

  TEEN("TEEN"),

  YOUNGER_KID("YOUNGER_KID"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unmatched strings yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Maturity = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
