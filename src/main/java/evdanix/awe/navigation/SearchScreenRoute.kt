/*
 * Marks a root destination reached by its constant route string, with no arguments.
 */
package evdanix.awe.navigation

object SearchScreenRoute : INavigationRoute
{
    override val isRoot = true

    private const val ROOT = "SearchScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
