package evdanix.awl.repositories.models

/**
 * The type is non-null because App.from skips screens whose type fails to map.
 */
data class AppScreen(
    val id: String,
    val screenCollectionType: ScreenCollectionType
) {
    companion object {
        /** Null for no screen or one whose collection type is not listed. */
        fun parseGQLContent(appScreen: bond.precious.graphql.fragment.AppScreen?): AppScreen? = appScreen?.let { screen ->
            ScreenCollectionType.entries.find { it.name == screen.screenCollectionType?.name }?.let { AppScreen(screen.id, it) }
        }
    }
}
