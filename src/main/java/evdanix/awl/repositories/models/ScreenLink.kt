/*
 * Holds a screen's title and id, with optional container and collection types.
 */
package evdanix.awl.repositories.models

data class ScreenLink(
    val title: String?,
    val id: String?,
    val containerType: String? = null,
    val screenCollectionType: ScreenCollectionType? = null
)
