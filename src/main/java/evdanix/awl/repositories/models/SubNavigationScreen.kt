/*
 * Holds one sub-navigation entry: a required title and an id that may be null.
 */
package evdanix.awl.repositories.models

data class SubNavigationScreen(
    val id: String?,
    val title: String,
)
