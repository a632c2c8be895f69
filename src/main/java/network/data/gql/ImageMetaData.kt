/*
 * Holds an image's format and URL, either of which may be null.
 */
package network.data.gql

@Deprecated("Need to remove this as this was part of the legacy awl-network")
data class ImageMetaData(
    val format: String?,
    val url: String?,
)
