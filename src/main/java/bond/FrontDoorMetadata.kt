package bond

/**
 * FrontDoor Metadata.
 *
 * @property promotionalOneLiner The promotional one liner.
 * @property summary The summary.
 * @property mainImageUrl The main image URL.
 * @property mobileImageUrl The mobile image URL.
 * @property iapElementId The IAP element id.
 */
data class FrontDoorMetadata(
    val promotionalOneLiner: String? = null,
    val summary: String? = null,
    val mainImageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val iapElementId: String?= null
)
