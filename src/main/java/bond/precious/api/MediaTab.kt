package bond.precious.api

/**
 * One tab of a show page, as the show page query lists them.
 */
data class MediaTab(
    val id: String,
    val title: String,
)
