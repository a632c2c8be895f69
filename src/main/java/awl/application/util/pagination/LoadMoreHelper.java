/*
 * Keeps paging state from the scroll positions it is given and decides when to ask its
 * OnLoadMoreEvent for the next page. It remembers the item count after the last load, the current
 * page and whether a load is pending. The callback's return value is stored as the pending flag. A
 * load counts as finished only when the item count rises.
 */
package awl.application.util.pagination;

public class LoadMoreHelper {

    interface OnLoadMoreEvent {
        boolean loadMore(int page, int totalItemsCount);
    }

    private int visibleThreshold = 5;
    /**
     * Starts at -1 so that the first rise in item count, which counts as the first load, moves it
     * to page 0.
     */
    private int currentPage = -1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so the first non-empty count is treated as the initial load completing and not
     * as a reason to request.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;
    private int minItems = 15;

    private final OnLoadMoreEvent loadMoreEvent;

    public LoadMoreHelper(OnLoadMoreEvent loadMoreEvent) {
        this.loadMoreEvent = loadMoreEvent;
    }

    public void setCurretnPage(int page) {
        this.currentPage = page;
    }

    public void reset() {
        this.currentPage = -1;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    /**
     * For example, on page 0 with 20 items, not loading, and last visible 15: 20 - (15 + 5) = 0,
     * so page 1 is requested.
     */
    public void onScroll(int lastVisibleItem, int totalItemCount) {
        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // A shrink sets the page to 0, not -1 as reset does, so the next rise in count moves
            // it to page 1.
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
                currentPage += 1;
                if (loadMoreEvent != null) {
                    // A list shorter than 15 items asks for the next page right away instead of
                    // waiting for the scroll threshold.
                    if(totalItemCount < this.minItems) {
                        loading = loadMoreEvent.loadMore(currentPage + 1, totalItemCount);
                    }
                }
            }
        } else if ((totalItemCount - (lastVisibleItem + visibleThreshold)) <= 0) {
            if (loadMoreEvent != null) {
                loading = loadMoreEvent.loadMore(currentPage + 1, totalItemCount);
            }
        }
    }
}
