/*
 * Sealed family of five payload types, from rotators and grids to sponsorship and social links;
 * because it is sealed, a when over VariableData can cover every case without an else branch.
 */
package evdanix.awl.network.api

import evdanix.awl.network.graphql.type.SponsorshipType

sealed class VariableData() {
    data class RotatorContent(
        val title: String?,
        val collection: CollectionPage
    ) : VariableData()

    data class MobileLinkContent(
        val mobileLink: MobileLink
    ) : VariableData()

    data class SponsorshipInfo(
        val id: String?,
        val type: SponsorshipType,
        val label: String?,
        val brandLink: List<BrandLink>
    ) : VariableData()

    data class SocialElementInfo(
        val id: String?,
        val label: String?,
        val links: List<MobileLink>
    ) : VariableData()

    /**
     * The grid's collection may be null, unlike the collection in RotatorContent.
     */
    data class GridContent(
        val id: String?,
        val title: String?,
        val aceAdUnit: AceAdUnit?,
        val hasMediaTitle: Boolean,
        val collection: CollectionPage?
    ) : VariableData()
}
