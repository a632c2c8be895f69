/*
 * Holds a titled collection with a thumbnail and an optional item list.
 */
package evdanix.awl.repositories.models

data class RteCollection(
    val id: String,
    val title: String,
    val thumbnail: ImageData,
    val items: List<CollectionElement>?,
)
