/*
 * Turns RecyclerView scroll events into page-load requests. While enabled, each scroll finds the
 * last visible adapter position for staggered, grid or linear layout managers and reads the item
 * count. If a BaseCollectionAdapter is showing its loading row, one is subtracted from that count.
 * Both values go to a LoadMoreHelper, created lazily and shared with setCurrentPage and reset.
 * When the helper calls loadMore, the call is forwarded to the subclass's requestLoadMore, and its
 * boolean result becomes the helper's loading flag.
 */
package awl.application.util.pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import awl.application.collections.adapters.BaseCollectionAdapter;

public abstract class EndlessScrollRecyclerViewListener extends RecyclerView.OnScrollListener implements LoadMoreHelper.OnLoadMoreEvent {

    private LoadMoreHelper mLoadMoreHelper;

    /**
     * When false, onScrolled skips all work and leaves the helper's page and count state untouched
     * until it is enabled again.
     */
    private boolean enable = true;

    /**
     * Does nothing if no scroll or setCurrentPage has created the helper yet.
     */
    public void reset() {
        if (mLoadMoreHelper != null) {
            mLoadMoreHelper.reset();
        }
    }

    public void setState(boolean enable) {
        this.enable = enable;
    }

    /**
     * Creates the helper on demand so a page set before the first scroll is kept and not lost to a
     * later lazy creation.
     */
    public void setCurrentPage(int page) {
        if (mLoadMoreHelper == null) {
            mLoadMoreHelper = new LoadMoreHelper(this);
        }
        mLoadMoreHelper.setCurretnPage(page);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (enable) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) return;

            // The total number of items in the data set after the last load
            int totalItemCount = layoutManager.getItemCount();
            // Stays 0 for any layout manager other than the three handled below.
            int lastVisibleItem = 0;

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null lets the manager allocate the array, one last-visible position per
                // span, which is reduced to the largest.
                int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            if (mLoadMoreHelper == null) {
                mLoadMoreHelper = new LoadMoreHelper(this);
            }

            if (recyclerView.getAdapter() instanceof BaseCollectionAdapter) {
                if (((BaseCollectionAdapter) recyclerView.getAdapter()).getIsLoadingMoreShow()) {
                    // The loading row is not content, so 20 items plus the loader give 21,
                    // corrected to 20 before the threshold check.
                    totalItemCount -= 1;
                }
            }

            mLoadMoreHelper.onScroll(lastVisibleItem, totalItemCount);
        }
    }

    @Override
    public boolean loadMore(int page, int totalItemsCount) {
        return requestLoadMore(page, totalItemsCount);
    }

    /**
     * A true return keeps the helper in its loading state, so no further request is made until the
     * item count grows.
     */
    protected abstract boolean requestLoadMore(int page, int totalItemsCount);

    /**
     * Returns the largest entry, or 0 for an empty array; for spans [7, 9, 8] the result is 9, and
     * if every span reports -1 the result is -1.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
}
