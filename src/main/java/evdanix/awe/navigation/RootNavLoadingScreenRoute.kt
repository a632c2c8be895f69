/*
 * Fixed, argument-free route for a non-root destination; buildRoute returns ROUTE's string.
 */
package evdanix.awe.navigation

object RootNavLoadingScreenRoute : INavigationRoute
{
    override val isRoot = false

    private const val ROOT = "RootNavLoadingScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
