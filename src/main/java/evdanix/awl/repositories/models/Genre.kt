package evdanix.awl.repositories.models

/**
 * Simple model used to represent a genre.
 */
data class Genre(
    val id: String,
    val displayName: String
)
