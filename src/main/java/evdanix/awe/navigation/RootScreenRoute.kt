/*
 * Constant route for a destination flagged non-root, with no arguments to build.
 */
package evdanix.awe.navigation

object RootScreenRoute : INavigationRoute
{
    override val isRoot = false

    private const val ROOT = "RootScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
