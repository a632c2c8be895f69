/*
 * Holds a single image address, which may be null.
 */
package evdanix.awl.repositories.models

data class ImageUrl (
    val url: String?
)
