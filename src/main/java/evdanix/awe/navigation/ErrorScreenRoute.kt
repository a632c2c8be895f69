/*
 * Fixed route to the error screen with no arguments, so its path is just its root name.
 */
package evdanix.awe.navigation

object ErrorScreenRoute : INavigationRoute {

    private const val ROOT = "ErrorScreenRoute"
    override val isRoot: Boolean = false

    override fun buildRoute(): String {
        return ROOT
    }

    const val ROUTE = ROOT
}
