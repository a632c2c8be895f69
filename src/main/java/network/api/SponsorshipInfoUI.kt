/*
 * Pairs an optional sponsorship label with a list of brand link images.
 */
package network.api

data class SponsorshipInfoUI(
    val label: String?,
    val brandLinkImages: List<BrandLinkImage>
)
