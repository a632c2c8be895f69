/*
 * Holds an optional label and title, either of which may be null.
 */
package evdanix.awl.ui.widget.models

data class MediaBadge(
    val label: String?,
    val title: String?
)
