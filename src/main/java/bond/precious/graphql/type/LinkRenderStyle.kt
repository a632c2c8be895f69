/*
 * Maps the five LinkRenderStyle schema names to constants; the EnumType list and knownValues name
 * the same five, and neither includes UNKNOWN__.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkRenderStyle(val rawValue: String) {
  BANNER("BANNER"),
  BUTTON("BUTTON"),
  IMAGE("IMAGE"),
  LINK("LINK"),
  SHELF_BANNER("SHELF_BANNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("LinkRenderStyle", listOf(
      "BANNER",
      "BUTTON",
      "IMAGE",
      "LINK",
      "SHELF_BANNER"
    ))

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array on each call and leaves out UNKNOWN__, so it holds only values the schema
     * names.
     */
    fun knownValues() = arrayOf(
      BANNER,
      BUTTON,
      IMAGE,
      LINK,
      SHELF_BANNER
    )
  }
}
