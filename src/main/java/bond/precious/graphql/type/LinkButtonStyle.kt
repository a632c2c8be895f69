/*
 * Maps the three LinkButtonStyle schema names to constants through their rawValue strings.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkButtonStyle(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkButtonStyle", listOf(
      "PRIMARY",
      "SECONDARY",
      "TERTIARY"
    ))

    /**
     * Searches values() in order, so an unlisted or differently cased string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      PRIMARY,
      SECONDARY,
      TERTIARY
    )
  }
}
