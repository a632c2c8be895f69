/*
 * Holds a badge's label and title text, either of which may be absent.
 */
package evdanix.awl.repositories.models

data class MediaBadge(
    val label: String?,
    val title: String?
)
