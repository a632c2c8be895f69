package evdanix.awl.network.api

/**
 * Ad-unit targeting data in which every field is nullable, so any may be absent; keyValue nests
 * the related AdUnitKeyValue pairs.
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
