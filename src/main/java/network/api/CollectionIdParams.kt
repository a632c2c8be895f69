/*
 * Groups four optional identifiers, each defaulting to null, so callers can pass any subset by
 * name.
 */
package network.api

data class CollectionIdParams(
    val collectionId: String? = null,
    val rotatorId: String? = null,
    val gridId: String? = null,
    val mediaIdForPromoContent: String? = null
)
