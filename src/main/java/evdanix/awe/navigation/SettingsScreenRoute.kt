/*
 * Non-root destination with a single constant route; buildRoute adds no arguments.
 */
package evdanix.awe.navigation

object SettingsScreenRoute : INavigationRoute
{
    override val isRoot = false

    private const val ROOT = "SettingsScreenRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
