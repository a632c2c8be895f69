/*
 * Gives a non-root destination one constant route, which buildRoute returns with no arguments.
 */
package evdanix.awe.navigation

object MyListScreenRoute : INavigationRoute
{
    override val isRoot = false

    private const val ROOT = "MyListScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
