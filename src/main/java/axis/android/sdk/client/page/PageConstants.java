/*
 * String argument keys and paging defaults shared by page code. PageActions sends
 * ARG_PAGE_SIZE_LARGE (100) as the large list size whenever a request leaves listPageSize unset.
 */
package axis.android.sdk.client.page;

public final class PageConstants {

    public static final String ARG_PAGE_ROUTE = "page_route";

    public static final String ARG_FRAGMENT_TITLE = "fragment_title";

    public static final String ARG_NAV_ENTRY = "page_nav_entry";

    public static final String ARG_IS_FEATURED = "is_featured";

    public static final String ARG_PAGE_ROUTE_LIST = "page_routes_list";

    public static final int ARG_PAGE_SIZE = 12;

    public static final int ARG_DEFAULT_PAGE = 1;

    public static final int ARG_PAGE_SIZE_LARGE = 100;

    public static final int ARG_GOOGLE_SYNC_PAGE_SIZE = 100;

    private PageConstants() {
    }
}
