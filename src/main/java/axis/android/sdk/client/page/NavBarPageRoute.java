/*
 * Pairs a PageRoute found through the site map with the NavEntry whose path produced it.
 * PageActions creates one for each featured entry that resolves to a route.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.service.model.NavEntry;

/**
 * Class holding entry point details for top navigation
 */
public class NavBarPageRoute {

    private PageRoute pageRoute;
    private NavEntry navEntry;

    public NavBarPageRoute(PageRoute pageRoute, NavEntry navEntry) {
        this.pageRoute = pageRoute;
        this.navEntry = navEntry;
    }

    public PageRoute getPageRoute() {
        return pageRoute;
    }

    public NavEntry getNavEntry() {
        return navEntry;
    }
}
