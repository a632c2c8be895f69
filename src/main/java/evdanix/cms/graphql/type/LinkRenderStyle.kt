/*
 * Models the LinkRenderStyle schema enum with five render styles. It turns server strings into
 * constants by exact rawValue match and uses UNKNOWN__ when none matches.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkRenderStyle(val rawValue: String) {
  BANNER("BANNER"),
  BUTTON("BUTTON"),
  IMAGE("IMAGE"),
  LINK("LINK"),
  SHELF_BANNER("SHELF_BANNER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LinkRenderStyle", listOf("BANNER", "BUTTON", "IMAGE", "LINK",
        "SHELF_BANNER"))

    /**
     * Case-sensitive comparison: "BANNER" returns BANNER, but "Banner" or "" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkRenderStyle {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, so callers get only the five values that type declares.
     */
    fun knownValues(): Array<LinkRenderStyle> = arrayOf(
      BANNER,
      BUTTON,
      IMAGE,
      LINK,
      SHELF_BANNER
    )
  }
}
