/*
 * Defines the app's own set of link kinds and turns either GraphQL link enum into it, so callers
 * handle one type whichever schema a value came from. A source value with no match gives null
 * rather than an error.
 */
package evdanix.awl.repositories.models

enum class LinkType {
    BANNER_LINK,
    EXTERNAL,
    INTERNAL,
    INTERNAL_TAB,
    LIVE_STREAM,
    USER_MANAGEMENT;

    companion object {
        /**
         * Maps each listed constant explicitly; any other source constant falls through to null.
         */
        fun fromBondModel(bondType: evdanix.cms.graphql.type.LinkType) : LinkType? {
            return when(bondType) {
                evdanix.cms.graphql.type.LinkType.BANNER_LINK -> BANNER_LINK
                evdanix.cms.graphql.type.LinkType.EXTERNAL -> EXTERNAL
                evdanix.cms.graphql.type.LinkType.INTERNAL -> INTERNAL
                evdanix.cms.graphql.type.LinkType.INTERNAL_TAB -> INTERNAL_TAB
                evdanix.cms.graphql.type.LinkType.LIVE_STREAM -> LIVE_STREAM
                evdanix.cms.graphql.type.LinkType.USER_MANAGEMENT -> USER_MANAGEMENT
                else -> null
            }
        }

        /** The precious GraphQL link type of the same name; null for none or one not listed. */
        fun fromBondModel(bondType: bond.precious.graphql.type.LinkType?): LinkType? =
            entries.find { it.name == bondType?.name }
    }
}
