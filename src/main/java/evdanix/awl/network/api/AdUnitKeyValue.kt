package evdanix.awl.network.api

/**
 * Key-value ad targeting carried by an AceAdUnit; all fields are nullable.
 */
data class AdUnitKeyValue(
        val adTarget: String?,
        val revShare: String?,
        val pageTitle: String?,
        val mediaType: String?,
        val contentType: String?
)
