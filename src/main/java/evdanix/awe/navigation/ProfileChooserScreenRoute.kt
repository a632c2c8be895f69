/*
 * Non-root route with no arguments; its string is "ProfileChooserRoute", not the object name.
 */
package evdanix.awe.navigation

object ProfileChooserScreenRoute : INavigationRoute
{
    override val isRoot = false

    private const val ROOT = "ProfileChooserRoute"
    const val ROUTE = ROOT

    override fun buildRoute(): String
    {
        return ROOT
    }
}
