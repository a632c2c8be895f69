/*
 * Lists the GraphQL element styles as Kotlin constants, each tied to the exact string used on the
 * wire.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.EnumValue

// Generated file

enum class ElementStyle(override val rawValue: String) : EnumValue {
  BRAND_ICONS("BRAND_ICONS"),

  COLLECTIONS("COLLECTIONS"),

  CONTINUE_WATCHING("CONTINUE_WATCHING"),

  EPISODIC("EPISODIC"),

  EXTERNAL_LINK("EXTERNAL_LINK"),

  LIVE("LIVE"),

  PERSONALIZED_COLLECTION("PERSONALIZED_COLLECTION"),

  POSTERS("POSTERS"),

  PROMOTIONAL_TEASERS("PROMOTIONAL_TEASERS"),

  PROMOTIONAL_TEASERS_SECTION("PROMOTIONAL_TEASERS_SECTION"),

  RECOMMENDED("RECOMMENDED"),

  UPSELL("UPSELL"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the first constant whose rawValue equals the input. With no match, including a
     * lowercase variant such as "live", the result is UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ElementStyle = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
