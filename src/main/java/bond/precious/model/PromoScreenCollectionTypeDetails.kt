package bond.precious.model

/**
 * The app's PROMO screen (its id) and the id of its GOOGLE in-app purchase element, as the
 * application's screens list them.
 */
data class PromoScreenCollectionTypeDetails(
    val promoId: String?,
    val iapElementId: String?,
)
