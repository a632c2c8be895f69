/*
 * Describes a promotional teaser with nullable text, image and logo ids, a non-null badge list and
 * a collection flag.
 */
package bond.precious.api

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
    val isCollectionType: Boolean)
