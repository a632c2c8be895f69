package evdanix.awl.repositories.models

/**
 * GAM ad unit pages
 */
data class AceAdUnit(
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val revShare: String?,
    val title: String?,
    val analyticsTitle: String?,
    val adultAudience: Boolean?,
    val keyValue: AdUnitKeyValue?
)
