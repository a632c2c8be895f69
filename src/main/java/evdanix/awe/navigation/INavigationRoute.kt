/*
 * Common contract for routes: a root flag and the concrete route string to navigate to.
 */
package evdanix.awe.navigation

interface INavigationRoute {
    val isRoot: Boolean
    fun buildRoute(): String
}
