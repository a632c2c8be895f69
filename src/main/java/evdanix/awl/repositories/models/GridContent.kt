/*
 * Carries one grid section's display data, including whether more pages follow.
 */
package evdanix.awl.repositories.models

data class GridContent(
    val id: String?,
    val title: String?,
    val aceAdUnit: AceAdUnit?,
    val hasMediaTitle: Boolean,
    val style: ElementStyle?,
    val collection: CollectionPage?,
    val hasMorePages: Boolean,
)
