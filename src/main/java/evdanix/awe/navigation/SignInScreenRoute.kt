/*
 * Argument-free sign-in screen route, where the registered pattern and the built route are the
 * same constant string.
 */
package evdanix.awe.navigation

object SignInScreenRoute : INavigationRoute {
    private const val ROOT: String = "SignInScreenRoute"

    private val isRootFlag: Boolean = false;
    override val isRoot: Boolean
        get() = isRootFlag

    const val ROUTE: String = ROOT

    override fun buildRoute(): String {
        return ROUTE
    }
}
