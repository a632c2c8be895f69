/*
 * Route to the front door screen whose path is only its root name, and popToRoot does not appear
 * in the built route.
 */
package evdanix.awe.navigation

data class FrontDoorScreenRoute(
    var popToRoot: Boolean = false
) : INavigationRoute {
    override val isRoot: Boolean = false

    override fun buildRoute(): String {
        return ROOT
    }

    companion object {

        private const val ROOT = "FrontDoorScreenRoute"
        const val ROUTE = ROOT

    }
}
