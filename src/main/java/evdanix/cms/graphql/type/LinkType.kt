/*
 * Models the LinkType schema enum with six link kinds. safeValueOf converts a raw server string by
 * exact match, and knownValues lists the same six names that type declares, leaving out the
 * UNKNOWN__ fallback.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LinkType(val rawValue: String) {
  BANNER_LINK("BANNER_LINK"),
  EXTERNAL("EXTERNAL"),
  INTERNAL("INTERNAL"),
  INTERNAL_TAB("INTERNAL_TAB"),
  LIVE_STREAM("LIVE_STREAM"),
  USER_MANAGEMENT("USER_MANAGEMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LinkType", listOf("BANNER_LINK", "EXTERNAL", "INTERNAL",
        "INTERNAL_TAB", "LIVE_STREAM", "USER_MANAGEMENT"))

    /**
     * Walks all seven constants in order. "EXTERNAL" returns EXTERNAL, while "external" or any
     * unlisted kind returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LinkType {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<LinkType> = arrayOf(
      BANNER_LINK,
      EXTERNAL,
      INTERNAL,
      INTERNAL_TAB,
      LIVE_STREAM,
      USER_MANAGEMENT
    )
  }
}
