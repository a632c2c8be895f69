/*
 * Non-root destination without arguments; buildRoute returns the fixed ROUTE text unchanged.
 */
package evdanix.awe.navigation

object BduSignInSelectionScreenRoute : INavigationRoute {
    override val isRoot: Boolean = false
    private const val ROOT = "BduSignInSelectionScreenRoute"
    override fun buildRoute(): String{
        return ROOT
    }

    const val ROUTE = ROOT
}
