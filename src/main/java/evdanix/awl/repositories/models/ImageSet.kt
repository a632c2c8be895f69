/*
 * Pairs an optional image URL with its format, typed as the schema's enum.
 */
package evdanix.awl.repositories.models

data class ImageSet(
    val url: String?,
    val format: bond.precious.graphql.type.ImageFormat
)
