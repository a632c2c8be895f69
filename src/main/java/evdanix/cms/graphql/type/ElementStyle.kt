/*
 * Maps the server's ElementStyle strings to constants. Each constant keeps its exact raw string.
 * The companion turns unknown strings into UNKNOWN__ instead of throwing.
 */
package evdanix.cms.graphql.type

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
     * Fallback for raw values that match no known value
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema descriptor for the twelve server values; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("ElementStyle", listOf(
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
                "UPSELL"))

        /**
         * Exact, case-sensitive scan over every constant. For example, "LIVE" gives LIVE, while
         * "live" or a new server value gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): ElementStyle =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Every constant except UNKNOWN__, in declaration order.
         */
        fun knownValues(): Array<ElementStyle> = arrayOf(BRAND_ICONS,
                COLLECTIONS,
                CONTINUE_WATCHING,
                EPISODIC,
                EXTERNAL_LINK,
                LIVE,
                PERSONALIZED_COLLECTION,
                POSTERS,
                PROMOTIONAL_TEASERS,
                PROMOTIONAL_TEASERS_SECTION,
                RECOMMENDED,
                UPSELL)
    }
}
