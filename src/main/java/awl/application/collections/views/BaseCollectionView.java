/*
 * A RecyclerView that shows a list of view models through an adapter each subclass supplies from
 * initAdapter. The adapter is built on the first setViewModel or addViewModels call and given this
 * view as its row-click target, which forwards clicks to the presenter. Data edits go straight to
 * the adapter's list and then notifyDataSetChanged, and visibility flips between this view and an
 * optional empty view. initPagination attaches a scroll listener that asks the presenter to load
 * more, and saveFirstVisiblePos with moveToSavedPos store and restore the scroll place.
 */
package awl.application.collections.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.collections.interfaces.CollectionPresenterInterface;
import awl.application.collections.interfaces.CollectionViewCallbackInterface;
import awl.application.collections.viewholders.BaseCollectionViewHolder;
import awl.application.util.pagination.EndlessScrollRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Use to show single item: collection, continue watching, etc
 *
 * @param <VM> is view model of CollectionItemLayout
 */
public abstract class BaseCollectionView<VM>
        extends RecyclerView
        implements CollectionViewCallbackInterface<VM> {

    /**
     * Null until the first setViewModel or addViewModels call; getViewModel and setViewModel(int,
     * VM) use it without a check, so one of those must come first.
     */
    protected BaseCollectionAdapter<VM, ? extends BaseCollectionViewHolder> adapter;
    private final EndlessScrollRecyclerViewListener scrollListener = new EndlessScrollRecyclerViewListener() {
        @Override
        protected boolean requestLoadMore(int currentPage, int totalItemsCount) {
            if (presenterCallback==null)
                return false;
            return presenterCallback.loadMore(currentPage, totalItemsCount);
        }
    };
    private LayoutManager layoutManager;
    /**
     * 0 columns and direction -1 mean not configured yet, so the first configRecycleView call with
     * real values always builds a layout manager.
     */
    private int numberOfCols = 0;
    private int scrollDir = -1;
    private int firstVisiblePos = 0;
    /**
     * For save-restore current pos fixed
     */
    private int firstVisibleOffset = 0;
    protected CollectionPresenterInterface presenterCallback;

    protected abstract BaseCollectionAdapter<VM, ? extends BaseCollectionViewHolder> initAdapter();
    @Nullable
    protected View emptyView;

    public BaseCollectionView(Context context) {
        this(context, null);
    }

    public BaseCollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets INVISIBLE, which keeps the view's layout space, unlike the GONE used by
     * showEmptyNotice; the empty view is left untouched.
     */
    public void clear() {
        if(adapter != null) {
            adapter.setData(new ArrayList<VM>());
            adapter.notifyDataSetChanged();
        }

        //Hide view
        setVisibility(View.INVISIBLE);
    }

    public void configRecycleView(int numberOfCols, int scrollDirection) {

        if (numberOfCols == this.numberOfCols && scrollDirection == scrollDir)
            return;

        this.numberOfCols = numberOfCols;
        this.scrollDir = scrollDirection;

        // One column uses a LinearLayoutManager in the given direction; more columns use a
        // GridLayoutManager, which ignores scrollDirection and stays vertical, e.g. (3,
        // HORIZONTAL) gives a vertical three-column grid.
        if (numberOfCols == 1) {
            layoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) layoutManager).setOrientation(scrollDirection);
        } else {
            layoutManager = new GridLayoutManager(getContext(), numberOfCols);
        }

        setLayoutManager(layoutManager);
    }

    /**
     * @return LIST OF VIEW MODEL
     */
    public List<VM> getViewModel() {
        return adapter.getData();
    }

    /**
     * Creates the adapter on first use and reattaches it on every call. An empty list goes to
     * showEmptyNotice, whose hide is posted, while a non-empty one shows this view at once.
     */
    public void setViewModel(List<VM> viewModel) {
        if (adapter == null) {
            adapter = this.initAdapter();
            adapter.setOnContentRowItemClickListener(this);
        }
        adapter.setData(viewModel);
        setAdapter(adapter);

        if (viewModel.isEmpty())
            showEmptyNotice();
        else {
            setVisibility(View.VISIBLE);
            if (emptyView!=null)
                emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * @param viewModels - can be a larger view model list.
     */
    public void addViewModels(List<VM> viewModels) {
        // The first batch goes through setViewModel so the adapter gets built; later batches
        // append and reveal the view only if the list now holds items, and an empty append never
        // shows the empty notice.
        if (adapter == null)
            setViewModel(viewModels);
        else {
            adapter.addAll(viewModels);
            if (!adapter.getData().isEmpty()) {
                setVisibility(View.VISIBLE);
                if (emptyView!=null)
                    emptyView.setVisibility(View.GONE);
            }
        }
    }

    public void addViewModel(int position, VM viewModels) {
        // Inserts only before an existing item: with 3 items, positions 0 to 2 are accepted while
        // 3, an append, and negatives are ignored without error.
        if (adapter != null && position >= 0 && position < adapter.getData().size()) {
            adapter.getData().add(position, viewModels);
            adapter.notifyDataSetChanged();
        }
    }

    public void removeViewModel(int position) {
        if (adapter != null && position >= 0 && position < adapter.getData().size()) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void setViewModel(int position, VM viewModel) {
        // Bounds come from getItemCount rather than the data list size, and a null model is
        // ignored.
        if (viewModel != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.getData().set(position, viewModel);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the first visible adapter position and how far its top sits from the padded top
     * edge, e.g. child top 10 with paddingTop 24 gives -14. GridLayoutManager extends
     * LinearLayoutManager, so the first branch handles both; with no layout manager the position
     * stays 0.
     */
    public void saveFirstVisiblePos() {
        firstVisiblePos = 0;
        LayoutManager layoutManager = this.layoutManager;

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        View firstItem = getChildAt(0);
        firstVisibleOffset = (firstItem == null) ? 0 : (firstItem.getTop() - getPaddingTop());
    }

    public void moveToSavedPos() {
        // A saved position of 0 skips restoring, so the list is left where it is.
        if (firstVisiblePos > 0) {
            LayoutManager layoutManager = this.layoutManager;

            // Linear and grid managers both pass this check and get the saved offset back; any
            // other manager only scrolls to the position.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                        firstVisiblePos,
                        firstVisibleOffset);
            } else {
                layoutManager.scrollToPosition(firstVisiblePos);
            }
        }
    }

    public void initPagination() {
        // Each call registers the same listener again, so call this once per view.
        this.addOnScrollListener(scrollListener);
    }

    public void resetPaging() {
        // Empties and hides the list before resetting the listener's page tracking, so loading
        // restarts from nothing.
        this.clear();
        scrollListener.reset();
    }

    public void setCurrentPage(int page) {
        scrollListener.setCurrentPage(page);
    }

    public void setLoadMoreState(boolean state) {
        scrollListener.setState(state);
    }

    public void showLoadMoreIndicator() {
        if (adapter == null) {
            //Do nothing, just prevent null pointer exception
        } else {
            adapter.showLoadMoreIndicator();
        }
    }

    public void hideLoadMoreIndicator() {
        if (adapter == null) {
            //Do nothing, just prevent null pointer exception
        } else {
            adapter.hideAddMoreIndicator();
        }
    }

    public void setPresenterCallback(CollectionPresenterInterface presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    /*
    ** this func call when click row item.
    **/
    @Override
    public void onContentRowItemClicked(View itemView, VM item) {
        // A NullPointerException thrown from the presenter's onItemClick is printed instead of
        // ending the click handling.
        if(presenterCallback != null) {
            try {
                presenterCallback.onItemClick(item);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void setEmptyIndicatorView(@Nullable View view){
        emptyView = view;
    }

    public void showEmptyNotice(){
        // Posted to the main looper so callers on any thread may use it. The change lands after
        // pending main-thread work, not at once.
        // Items added after this call but before the post runs cancel the notice.
        final int size = adapter != null ? adapter.getData().size() : 0;
        // The snapshot is 0 without an adapter; e.g. snapshot 0, then two items added before the
        // post runs: 2 > 0, so the notice is skipped.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post( () -> {
            if (adapter != null && adapter.getData().size() > size)
                return;
            if (emptyView!=null)
                emptyView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        });
    }
}
