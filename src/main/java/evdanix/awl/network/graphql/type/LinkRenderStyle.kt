/*
 * Holds the GraphQL ways a link can be rendered, each constant carrying the string sent on the
 * wire.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class LinkRenderStyle(override val rawValue: String) : EnumValue {
  BANNER("BANNER"),

  BUTTON("BUTTON"),

  IMAGE("IMAGE"),

  LINK("LINK"),

  SHELF_BANNER("SHELF_BANNER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching uses whole-string equality, so "SHELF_BANNER" and "BANNER" resolve to different
     * constants.
     */
    fun safeValueOf(rawValue: String): LinkRenderStyle = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
