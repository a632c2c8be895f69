/*
 * Holds a nullable integer video identifier, compared by value as a data class.
 */
package evdanix.awl.repositories.models

data class MediaVideoId(
    val axisId: Int?
)
