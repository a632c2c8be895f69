package evdanix.awl.repositories.models

/**
 * The type is non-null because App.from skips screens whose type fails to map.
 */
data class AppScreen(
    val id: String,
    val screenCollectionType: ScreenCollectionType
)
