/*
 * Maps a promotional teaser from the bond.precious API into the app's own model. The from factory
 * copies each scalar field across unchanged and rebuilds the badges as app Badge objects.
 */
package evdanix.awl.repositories.models

import bond.precious.api.PromotionalTeaser as BondPromotionalTeaser

data class PromotionalTeaser(
    val id: String?,
    val title: String?,
    val promotionalOneLiner: String?,
    val mainImage: String?,
    val summary: String?,
    val linkLabel: String?,
    val originatingNetworkLogoId: String?,
    val heroBrandLogoId: String?,
    val badges: List<Badge>,
    val isCollectionType: Boolean,
) {
    companion object {
        fun from(
            bondTeaser: BondPromotionalTeaser
        ) = PromotionalTeaser(
            id = bondTeaser.id,
            title = bondTeaser.title,
            promotionalOneLiner = bondTeaser.promotionalOneLiner,
            mainImage = bondTeaser.mainImage,
            summary = bondTeaser.summary,
            linkLabel = bondTeaser.linkLabel,
            originatingNetworkLogoId = bondTeaser.originatingNetworkLogoId,
            heroBrandLogoId = bondTeaser.heroBrandLogoId,
            badges = bondTeaser.badges.map { Badge(it.label, it.title) },
            isCollectionType = bondTeaser.isCollectionType
        )
    }
}
