/*
 * Holds a badge's optional label and title as a value type.
 */
package bond.precious.api

data class Badge(
    val label: String?,
    val title: String?,
)
