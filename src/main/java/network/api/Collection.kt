/*
 * Describes a collection by id, thumbnail URL and image format, with an optional title defaulting
 * to null.
 */
package network.api

import bond.precious.graphql.type.ImageFormat

data class Collection(
    val collectionId: String,
    val thumbnailUrl: String,
    val thumbnailFormat: ImageFormat,
    val title: String? = null
)
