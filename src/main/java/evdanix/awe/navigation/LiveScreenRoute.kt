/*
 * Root destination without arguments. Its route string is its constant name.
 */
package evdanix.awe.navigation

object LiveScreenRoute : INavigationRoute {
    override val isRoot: Boolean = true

    override fun buildRoute(): String {
        return ROUTE
    }

    private const val ROOT = "LiveScreenRoute"
    const val ROUTE = ROOT
}
