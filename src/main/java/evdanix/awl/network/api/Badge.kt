/*
 * Holds a nullable title and label; data class compares by value.
 */
package evdanix.awl.network.api

data class Badge(
    val title: String?,
    val label: String?,
)
