/*
 * Immutable record tying a watched content item to its media, with creation time in seconds.
 */
package evdanix.awl.repositories.models

data class WatchHistoryData(
    val mediaId: String,
    val mediaName: String,
    val contentId: String,
    val contentName: String,
    val createdDateSecs: Long
)
