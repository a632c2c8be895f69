/*
 * Optional text, image URLs and an IAP element id, all defaulting to null.
 */
package evdanix.hagrid.model

data class FrontDoorMetadata(
    val promotionalOneLiner: String? = null,
    val summary: String? = null,
    val mainImageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val iapElementId: String? = null,
)
