package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ElementStyle(val rawValue: String) {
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

  /**
   * Not in the schema list; safeValueOf returns it for any string that matches no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the twelve schema values in constant order, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ElementStyle",
      values = listOf(
        "BRAND_ICONS",
        "COLLECTIONS",
        "CONTINUE_WATCHING",
        "EPISODIC",
        "EXTERNAL_LINK",
        "LIVE",
        "PERSONALIZED_COLLECTION",
        "POSTERS",
        "PROMOTIONAL_TEASERS",
        "PROMOTIONAL_TEASERS_SECTION",
        "RECOMMENDED",
        "UPSELL",
      )
    )

    /**
     * Scans values() linearly, UNKNOWN__ included, with exact comparison, so "LIVE" returns LIVE
     * while "Live" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ElementStyle {
      for (enumValue in ElementStyle.values()) {
        if (enumValue.rawValue == rawValue) {
          return enumValue
        }
      }

      return UNKNOWN__
    }

    /**
     * Holds the same twelve constants as the descriptor, so a caller iterating it never sees
     * UNKNOWN__.
     */
    fun knownValues(): Array<ElementStyle> = arrayOf(
      ElementStyle.BRAND_ICONS,
      ElementStyle.COLLECTIONS,
      ElementStyle.CONTINUE_WATCHING,
      ElementStyle.EPISODIC,
      ElementStyle.EXTERNAL_LINK,
      ElementStyle.LIVE,
      ElementStyle.PERSONALIZED_COLLECTION,
      ElementStyle.POSTERS,
      ElementStyle.PROMOTIONAL_TEASERS,
      ElementStyle.PROMOTIONAL_TEASERS_SECTION,
      ElementStyle.RECOMMENDED,
      ElementStyle.UPSELL
    )
  }
}
