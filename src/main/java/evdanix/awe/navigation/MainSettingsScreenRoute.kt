/*
 * Marks a root destination, reached by a fixed route string with no arguments.
 */
package evdanix.awe.navigation

object MainSettingsScreenRoute : INavigationRoute
{
    override val isRoot = true

    private const val ROOT = "MainSettingsScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
