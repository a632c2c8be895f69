/*
 * Models five content variants as one sealed hierarchy, so a when expression over VariableData
 * must cover the rotator, grid, mobile link, social and sponsorship cases or add an else branch.
 * Each variant is a data class holding only its own read-only fields, and the parent carries no
 * state.
 */
package network.api

import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.SponsorshipType

sealed class VariableData(
) {
    /**
     * Collection is required here, while GridContent allows it to be null.
     */
    data class RotatorContent(
        val id: String?,
        val title: String?,
        val style: ElementStyle?,
        val collection: CollectionPage,
        val collectionId: String?,
        val hasMorePages: Boolean,
        val maxItems: Int,
        val displayTotalItemCount: Boolean
    ) : VariableData()

    data class GridContent(
        val id: String?,
        val title: String?,
        val aceAdUnit: AceAdUnit?,
        val hasMediaTitle: Boolean,
        val style: ElementStyle?,
        val collection: CollectionPage?,
        val hasMorePages: Boolean
    ) : VariableData()


    data class MobileLinkContent(
        val mobileLink: MobileLink
    ) : VariableData()

    data class SocialElementInfo(
        val id: String?,
        val label: String?,
        val links: List<MobileLink>
    ) : VariableData()

    data class SponsorshipInfo(
        val id: String?,
        val type: SponsorshipType,
        val label: String?,
        val brandLink: List<BrandLink>
    ) : VariableData()
}
