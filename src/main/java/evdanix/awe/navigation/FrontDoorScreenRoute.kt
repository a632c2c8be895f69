package evdanix.awe.navigation

data class FrontDoorScreenRoute(
    var popToRoot: Boolean = false
) : INavigationRoute {
    private var isRoot: Boolean = false

    override fun isRoot(): Boolean = isRoot

    /**
     * popToRoot is not encoded in the route, so it does not survive navigation.
     */
    override fun buildRoute(): String {
        var route = ROOT
        return route
    }

    companion object {
        const val ROUTE = ROOT

        private const val ROOT = "FrontDoorScreenRoute"

    }
}
