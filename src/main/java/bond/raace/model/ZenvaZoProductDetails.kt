package bond.raace.model

/**
 * Product details of the account type: its offer text, top banner images and feature lines.
 */
data class ZenvaZoProductDetails(
    val offerText: String?,
    val topBannerImages: List<TopBannerImage>?,
    val accountFeatures: List<AccountFeature>?
)
