/*
 * Gives the repository model layer its own copy of the GraphQL ElementStyle enum, filled through
 * the companion's from function. Each listed GraphQL constant maps to the local constant with the
 * same name, and anything else becomes UNKNOWN__.
 */
package evdanix.awl.repositories.models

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
     * This raw value keeps the double underscore, so it is spelled differently from the UNKNOWN
     * entries in the other enums.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Takes a nullable GraphQL style and never returns null; for example, UPSELL gives UPSELL
         * and null gives UNKNOWN__.
         */
        fun from(elementStyle: evdanix.cms.graphql.type.ElementStyle?): ElementStyle {
            return when (elementStyle) {
                evdanix.cms.graphql.type.ElementStyle.BRAND_ICONS -> BRAND_ICONS
                evdanix.cms.graphql.type.ElementStyle.COLLECTIONS -> COLLECTIONS
                evdanix.cms.graphql.type.ElementStyle.CONTINUE_WATCHING -> CONTINUE_WATCHING
                evdanix.cms.graphql.type.ElementStyle.EPISODIC -> EPISODIC
                evdanix.cms.graphql.type.ElementStyle.EXTERNAL_LINK -> EXTERNAL_LINK
                evdanix.cms.graphql.type.ElementStyle.LIVE -> LIVE
                evdanix.cms.graphql.type.ElementStyle.PERSONALIZED_COLLECTION -> PERSONALIZED_COLLECTION
                evdanix.cms.graphql.type.ElementStyle.POSTERS -> POSTERS
                evdanix.cms.graphql.type.ElementStyle.PROMOTIONAL_TEASERS -> PROMOTIONAL_TEASERS
                evdanix.cms.graphql.type.ElementStyle.PROMOTIONAL_TEASERS_SECTION -> PROMOTIONAL_TEASERS_SECTION
                evdanix.cms.graphql.type.ElementStyle.RECOMMENDED -> RECOMMENDED
                // The else branch below also catches null and any GraphQL constant without its own
                // case, which a when on a nullable enum needs in order to be exhaustive.
                evdanix.cms.graphql.type.ElementStyle.UPSELL -> UPSELL
                else -> ElementStyle.UNKNOWN__
            }
        }
    }
}
