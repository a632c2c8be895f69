/*
 * Five nullable strings, nested inside AceAdUnit as its keyValue property.
 */
package network.api

data class AdUnitKeyValue(
    val adTarget: String?,
    val revShare: String?,
    val pageTitle: String?,
    val mediaType: String?,
    val contentType: String?
)
