/*
 * Holds a rotator's collection page with paging and display settings; id, title, style and
 * collectionId may be null.
 */
package evdanix.awl.repositories.models

data class RotatorContent(
    val id : String?,
    val title : String?,
    val style            : ElementStyle?,
    val collection       : CollectionPage,
    val collectionId     : String?,
    val hasMorePages     : Boolean,
    val maxItems         : Int,
    val displayTotalItemCount: Boolean
)
