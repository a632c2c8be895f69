/*
 * Wraps a nullable string media identifier in a data class compared by value.
 */
package evdanix.awl.repositories.models

data class MediaId(
    val id: String?
)
