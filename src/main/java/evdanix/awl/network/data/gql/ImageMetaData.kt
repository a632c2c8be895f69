/*
 * An image's format and URL, both nullable, as listed for each continue-watching item.
 */
package evdanix.awl.network.data.gql

data class ImageMetaData(
    val format: String?,
    val url: String?
)
