/*
 * Converts the CMS GraphQL screen collection type into the app's own enum by matching each case by
 * name. A null input, or any value outside these five cases, yields null rather than a default.
 */
package evdanix.awl.repositories.models

enum class ScreenCollectionType {
    GRID,
    LIVE,
    PRODUCT_DETAILS,
    PROMO,
    ROTATOR;

    companion object {
        fun from(bondModel: evdanix.cms.graphql.type.ScreenCollectionType?): ScreenCollectionType? {
            return when (bondModel) {
                evdanix.cms.graphql.type.ScreenCollectionType.GRID -> GRID
                evdanix.cms.graphql.type.ScreenCollectionType.LIVE -> LIVE
                evdanix.cms.graphql.type.ScreenCollectionType.PRODUCT_DETAILS -> PRODUCT_DETAILS
                evdanix.cms.graphql.type.ScreenCollectionType.PROMO -> PROMO
                evdanix.cms.graphql.type.ScreenCollectionType.ROTATOR -> ROTATOR
                else -> null
            }
        }
    }
}
