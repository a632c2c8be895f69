/*
 * Holds one bookmark record as an immutable value with value-based equality; every field is
 * nullable, so any of them may be absent.
 */
package evdanix.awl.repositories.models

data class Bookmark(
    val contentId: Int?,
    val mediaId: String?,
    val offset: Int?,
    val duration: Float?,
    val progress: Int?,
    val completed: Boolean?,
    val title: String?,
    val season: String?,
    val episode: String?,
    val contentType: String?,
    val timestamp: Long?
)
