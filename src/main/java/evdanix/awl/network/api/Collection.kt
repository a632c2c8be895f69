/*
 * Holds a collection id, thumbnail URL and ImageFormat, all declared non-null.
 */
package evdanix.awl.network.api

import evdanix.awl.network.graphql.type.ImageFormat

data class Collection(
    val collectionId: String,
    val thumbnailUrl: String,
    val thumbnailFormat: ImageFormat
)
