/*
 * Immutable watch-list entry identified only by an integer media id.
 */
package evdanix.awl.repositories.models

data class WatchListItem(
    val mediaId: Int,
)
