/*
 * Maps image formats from two GraphQL schemas onto one app-level enum, so callers deal with a
 * single type whichever schema the value came from. Both overloads match entry by entry and return
 * UNKNOWN for null or any other value.
 */
package evdanix.awl.repositories.models

enum class ImageFormat {
    NATURAL,
    POSTER,
    PROMO_TEASER,
    PROMO_TEASER_SMALL,
    SQUARE,
    THUMBNAIL,
    THUMBNAIL_WIDE,
    UNSUPPORTED_AXIS_TYPE,
    UNKNOWN;
    companion object {

        /**
         * Because this when has an else branch, a null argument or a schema value not listed here
         * returns UNKNOWN instead of failing.
         */
        fun from(model: bond.precious.graphql.type.ImageFormat?) = when (model) {
            bond.precious.graphql.type.ImageFormat.NATURAL -> NATURAL
            bond.precious.graphql.type.ImageFormat.POSTER -> POSTER
            bond.precious.graphql.type.ImageFormat.PROMO_TEASER -> PROMO_TEASER
            bond.precious.graphql.type.ImageFormat.PROMO_TEASER_SMALL -> PROMO_TEASER_SMALL
            bond.precious.graphql.type.ImageFormat.SQUARE -> SQUARE
            bond.precious.graphql.type.ImageFormat.THUMBNAIL -> THUMBNAIL
            bond.precious.graphql.type.ImageFormat.THUMBNAIL_WIDE -> THUMBNAIL_WIDE
            bond.precious.graphql.type.ImageFormat.UNSUPPORTED_AXIS_TYPE -> UNSUPPORTED_AXIS_TYPE
            else -> UNKNOWN
        }

        /**
         * Same mapping for the evdanix.cms schema; for example, SQUARE returns SQUARE and null
         * returns UNKNOWN.
         */
        fun from(model: evdanix.cms.graphql.type.ImageFormat?) = when (model) {
            evdanix.cms.graphql.type.ImageFormat.NATURAL -> NATURAL
            evdanix.cms.graphql.type.ImageFormat.POSTER -> POSTER
            evdanix.cms.graphql.type.ImageFormat.PROMO_TEASER -> PROMO_TEASER
            evdanix.cms.graphql.type.ImageFormat.PROMO_TEASER_SMALL -> PROMO_TEASER_SMALL
            evdanix.cms.graphql.type.ImageFormat.SQUARE -> SQUARE
            evdanix.cms.graphql.type.ImageFormat.THUMBNAIL -> THUMBNAIL
            evdanix.cms.graphql.type.ImageFormat.THUMBNAIL_WIDE -> THUMBNAIL_WIDE
            evdanix.cms.graphql.type.ImageFormat.UNSUPPORTED_AXIS_TYPE -> UNSUPPORTED_AXIS_TYPE
            else -> UNKNOWN
        }

    }
}
