package evdanix.awl.repositories.models

/**
 * A tab of a show page's media, as the show page metadata lists it.
 */
data class MediaTab(
    val id: String,
    val title: String,
)
