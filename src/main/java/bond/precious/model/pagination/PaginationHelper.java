package bond.precious.model.pagination;

import bond.reco.model.Bookmark;

import java.util.List;

/**
 * Splits a list of bookmarks into pages of a fixed size.
 */
public class PaginationHelper {

    private int itemPerPage = 1;
    private int currentPage = 0;

    private List<Bookmark> bookmarks;

    /**
     * Set the required information to base the pagination
     * @param items list of all items
     * @param itemPageSize desired number of items per page
     */
    public void setData(List<Bookmark> items, int itemPageSize) {
        itemPerPage = itemPageSize;
        bookmarks = items;
        currentPage = 0;
    }

    public List<Bookmark> getIdsForPage(int requestedPage) {

        if(bookmarks == null || bookmarks.isEmpty()) return null;

        final int start = requestedPage * itemPerPage;
        // If end <= start, the page size was zero or less, or the sum overflowed int. Either way
        // the page is rejected.
        final int end   = start + itemPerPage;

        // Bound check
        if(end <= start || start >= bookmarks.size()) return null;

        // Setting current page
        currentPage = requestedPage;

        // Example: page 2 with 5 per page gives start 10 and end 15. With 12 bookmarks it returns
        // indices 10–11. The result is a subList view backed by the stored list.
        return bookmarks.subList(start, end >= bookmarks.size() ? bookmarks.size() : end);
    }

}
