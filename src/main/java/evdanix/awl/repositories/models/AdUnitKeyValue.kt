package evdanix.awl.repositories.models

/**
 * GAM ad unit pages
 */
data class AdUnitKeyValue(
    val adTarget: String?,
    val revShare: String?,
    val pageTitle: String?,
    val mediaType: String?,
    val contentType:String?
)
