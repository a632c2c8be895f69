/*
 * Plain data holder for ad-unit values of content, every field nullable, compared by value.
 */
package evdanix.awl.network.api

data class ContentAdUnit(
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val revShare: String?,
    val title: String?,
    val analyticsTitle: String?,
    val adultAudience: Boolean?,
    val keyValue: AdUnitKeyValue?
)
