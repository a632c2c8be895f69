/*
 * Optional promo text, two image urls and an IAP element id, each null by default.
 */
package evdanix.awl.repositories.models

data class FrontDoorMetadata(
    val promotionalOneLiner: String? = null,
    val summary: String? = null,
    val mainImageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val iapElementId: String? = null
)
