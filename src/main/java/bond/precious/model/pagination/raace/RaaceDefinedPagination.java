package bond.precious.model.pagination.raace;

import bond.raace.model.MobileContentCollectionPage;

/**
 * RAACE API support some pagination capabilities which need to provide math and calculations in
 * order to assemble compatible pagination in an App.
 */
public class RaaceDefinedPagination {

    /**
     * Returned by getValidPage when no further page can be requested.
     */
    public static final int LAST_PAGE_REACHED = - 1;

    private MobileContentCollectionPage pagination;

    public RaaceDefinedPagination(MobileContentCollectionPage pagination) {
        this.pagination = pagination;
    }

    /**
     * Page 0 is always accepted. Other pages need the server to report a next page and a 0-based
     * index below totalPages. With totalPages 3, pages 1 and 2 pass and 3 does not.
     */
    public int getValidPage(int requestedPage) {
        // Getting pages
        final int totalPages = pagination.getTotalPages();

        // Validations
        if (requestedPage == 0 || (pagination.isNextPage() && (requestedPage + 1) <= totalPages)) {
            return requestedPage;
        }
        else return LAST_PAGE_REACHED;
    }

    public int getCurrentPage() {
        return pagination.getCurrentPage();
    }
}
