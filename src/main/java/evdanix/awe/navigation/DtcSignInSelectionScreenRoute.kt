/*
 * Argument-free, non-root destination; its built route and ROUTE pattern are the same string.
 */
package evdanix.awe.navigation

object DtcSignInSelectionScreenRoute : INavigationRoute {
    override val isRoot: Boolean = false
    override fun buildRoute() = ROUTE

    private const val ROOT = "DtcSignInSelectionScreenRoute"
    const val ROUTE = ROOT
}
