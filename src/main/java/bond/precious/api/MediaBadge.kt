/*
 * Holds a media badge's optional label and title, both nullable.
 */
package bond.precious.api

data class MediaBadge(
    val label: String?,
    val title: String?)
