/*
 * Pairs an optional image URL with its required image format.
 */
package network.api

import bond.precious.graphql.type.ImageFormat

data class ImageSet(
    val url: String?,
    val format: ImageFormat,
)
