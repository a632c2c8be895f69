/*
 * Immutable record of ad unit fields, all nullable, with nested targeting values in
 * AdUnitKeyValue.
 */
package network.api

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
