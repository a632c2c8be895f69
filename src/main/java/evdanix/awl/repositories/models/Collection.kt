/*
 * Holds one collection's id, thumbnail URL and format, and optional title.
 */
package evdanix.awl.repositories.models

data class Collection(
    val collectionId: String,
    val thumbnailUrl: String,
    val thumbnailFormat: bond.precious.graphql.type.ImageFormat,
    val title: String? = null
)
