/*
 * Models the LinkButtonStyle schema enum with three styles, plus an UNKNOWN__ fallback for strings
 * that match none of them.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkButtonStyle(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LinkButtonStyle", listOf("PRIMARY", "SECONDARY", "TERTIARY"))

    /**
     * Returns the first constant whose rawValue equals the input, so "QUATERNARY" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkButtonStyle {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, so only the three styles in type come back.
     */
    fun knownValues(): Array<LinkButtonStyle> = arrayOf(
      PRIMARY,
      SECONDARY,
      TERTIARY
    )
  }
}
