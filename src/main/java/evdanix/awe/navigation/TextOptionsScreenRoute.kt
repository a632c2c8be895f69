package evdanix.awe.navigation

/**
 * Takes no arguments, so buildRoute always returns the registered ROUTE.
 */
object TextOptionsScreenRoute : INavigationRoute {
    private const val ROOT: String = "TextOptionsScreenRoute"

    private val isRootFlag: Boolean = false;
    override val isRoot: Boolean
        get() = isRootFlag

    const val ROUTE: String = ROOT

    override fun buildRoute(): String {
        return ROUTE
    }
}
