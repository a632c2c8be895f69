/*
 * Pairs a non-null rating id with its non-null display name.
 */
package evdanix.awl.repositories.models

data class MaturityRatings(
    val id: String,
    val displayName: String
)
