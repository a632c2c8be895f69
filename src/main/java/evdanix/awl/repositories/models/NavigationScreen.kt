/*
 * Models a navigation screen with an optional logo and sub-navigation links, and builds it from
 * the GraphQL ScreenRTEQuery navigation result.
 */
package evdanix.awl.repositories.models

import evdanix.awe.navigationTypes.ScreenType
import evdanix.rte.graphql.ScreenRTEQuery

data class NavigationScreen(
    val id: String,
    val title: String?,
    val screenType: ScreenType,
    val logoURL: String? = null,
    val logoAltText: String? = null,
    val subNavigation: List<SubNavigationScreen> = emptyList()
) {
    companion object {
        /**
         * Returns null when navObj is null. Otherwise screenType is always DEFAULT, and each
         * navigation link becomes a SubNavigationScreen in the same order.
         */
        fun parseRTENavigationScreen(navObj: ScreenRTEQuery.Navigation?): NavigationScreen? {
            return navObj?.let {

                NavigationScreen(
                    id = navObj.id,
                    screenType = ScreenType.DEFAULT,
                    logoURL = navObj.logo?.url,
                    logoAltText = navObj.logo?.altText,
                    title = navObj.displayTitle,
                    subNavigation = navObj.navigationLinks.map { subNav ->
                        SubNavigationScreen(
                            id = subNav.action.onScreen?.id,
                            title = subNav.displayTitle
                        )
                    }
                )
            }
        }
    }
}
