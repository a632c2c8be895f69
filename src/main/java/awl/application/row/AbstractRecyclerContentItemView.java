package awl.application.row;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.mvp.ContentMvpContract;
import awl.application.row.header.HeaderViewModel;

import java.util.List;

/**
 * Extension of AbstractContentView which uses a RecyclerView to contain the content.
 * <p/>
 * AbstractRecyclerContentItemView is of generic type VM and HVM where VM is the view model class type
 * for the data that is to be rendered and represented by the implementation of this base class.
 * <p/>
 * Contents are displayed in a RecyclerView.
 * <p/>
 * AbstractContentView automatically inflates a RecyclerView layout; and initializes the
 * RecyclerView with the following:
 * <p/>
 * <ul>
 * <li>AbstractContentView 'adapter'
 * <li>{@link #recyclerView} layout manager. {@link #getLayoutManager()}
 * <li>Optional recyclerView ItemDecoration (default adds row item padding).
 * Override {@link #getItemDecoration() getItemDecoration()} to customize this behaviour.
 * <li>Optional {@link LinearSnapHelper} for the {@link #recyclerView RecyclerView}
 * Override {@link #isSnapRequired() isSnapRequired()} to customize this behaviour.
 * </ul>
 */

public abstract class AbstractRecyclerContentItemView<HVM extends HeaderViewModel, VM>
        extends AbstractContentView<HVM, List<VM>>
        implements ContentMvpContract.CollectionView<HVM, VM> {

    /**
     * Set when this class's field initialisers run, right after the superclass constructor
     * returns, so an override of getItemDecoration() runs before the subclass's own fields are
     * initialised. The field is final, so the value is fixed for the life of the view.
     */
    private final RecyclerView.ItemDecoration itemDecoration = getItemDecoration();

    /**
     * Data adapter of this content view.
     */
    protected BaseRecyclerViewAdapter<VM, ? extends RecyclerView.ViewHolder> adapter;

    /**
     * RecyclerView where all data is this class will be added to.
     */
    protected RecyclerView recyclerView;

    /**
     * Callback listener for row item click.
     */
    protected OnContentRowItemClickListener<VM> onContentRowItemClickListener;

    public AbstractRecyclerContentItemView(final Context context) {
        this(context, null);
    }

    public AbstractRecyclerContentItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractRecyclerContentItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both fields are set after super(...) returns. recyclerView is only found if the content
        // layout has already been added as a child by then. The CollectionView methods below
        // return early or false while the adapter is null.
        adapter = getAdapter();
        recyclerView = findViewById(R.id.recycler_content_view);
    }

    /**
     * Allow implementation classes to provide their own item decoration if required.
     * Default implementation adds padding around the row items.
     *
     * @return item decorator
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemDecoration(R.dimen.playlist_view_left_padding,
                R.dimen.home_screen_recycler_view_item_margin_end,
                R.dimen.home_screen_recycler_view_item_margin_top,
                R.dimen.home_screen_recycler_view_item_margin_bottom);
    }

    /**
     * Replaces every decoration on the list, and passing null just clears them. The itemDecoration
     * field is not changed, so the next onContentViewAdded() adds it back alongside this one.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        //Remove existing itemDecoration and replace with new one
        removeAllItemDecoration();
        if (itemDecoration != null) {
            if (recyclerView != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    private void removeAllItemDecoration () {
        if (recyclerView == null) {
            return;
        }
        // Always removes index 0 until the count reaches zero. The null check breaks out instead
        // of looping forever on an entry that cannot be removed.
        while (recyclerView.getItemDecorationCount() > 0){
            RecyclerView.ItemDecoration decor = recyclerView.getItemDecorationAt(0);
            if (decor == null) {
                break;
            } else {
                recyclerView.removeItemDecoration(decor);
            }
        }
    }
    /**
     * Return layout manager to be added the this view's recycler view.
     *
     * @return List, Grid etc
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Subclasses must implement to provide and implementation of the
     * recycler-view adapter.
     *
     * @return recycler-view data adapter
     */
    public abstract BaseRecyclerViewAdapter<VM, ? extends RecyclerView.ViewHolder> getAdapter();

    @Override
    public int getHeaderLayoutResId() {
        return 0;
    }

    @Override
    protected void onHeaderViewAdded(View headerView, HVM headerViewModel) {
    }

    @Override
    public int getContentLayoutResId() {
        // This layout must contain a view with id recycler_content_view, which the constructor
        // looks up.
        return R.layout.row_content_recycler_view;
    }

    @Override
    protected void onContentViewAdded(final View contentView, final List<VM> contentList) {

        // A new layout manager is requested from the subclass each time content is added.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setNestedScrollingEnabled(false);

        // If implementation class overrides getItemDecoration() and returns
        // a value then add it to recycler-view item decoration.
        if (itemDecoration != null) {
            // Removing first keeps the same instance from being added twice when content is added
            // again, which would double its offsets.
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }

        // If implementation class overrides isSnapRequired() to return
        // true, then add LinearSnapHelper to recycler view to enable row
        // item snapping.
        if (isSnapRequired()) {
            // LinearSnapHelper.attachToRecyclerView throws if another fling listener is already
            // set, so on a repeated call the existing snap helper is kept.
            if (recyclerView.getOnFlingListener() == null) {
                LinearSnapHelper snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
            }
        }

        // Add the content-list to the Adapter of the recycler-view.
        if (adapter != null) {
            // setData copies the elements, so later changes to contentList are not seen by the
            // adapter.
            adapter.setData(contentList);
            // Passes the listener held at this moment. A listener set later through
            // setOnContentViewClickListener does not reach the adapter until content is added
            // again.
            adapter.setOnContentRowItemClickListener(onContentRowItemClickListener);
            recyclerView.setAdapter(adapter);
        }
    }

    /* Begin implementation of CollectionView interface */

    /**
     * Add a new Content Item View Model to this adapter
     * based recycler-view.
     *
     * @param viewModel a non-null view-model of data
     * @return true if item was added
     */
    @Override
    public boolean addViewModel(VM viewModel) {

        if (adapter == null) {
            return false;
        }

        // Rebinds the whole row instead of notifying a single insert.
        final boolean itemAdded = adapter.getData().add(viewModel);

        if (itemAdded) {
            adapter.notifyDataSetChanged();
        }

        return itemAdded;
    }

    @Override
    public void addViewModel(int index, VM viewModel) {
        if(adapter == null) {
            return;
        } else {
            // Unlike setViewModel(int, VM), the index is not checked here, and List.add throws for
            // an index outside 0..size.
            adapter.getData().add(index, viewModel);
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public boolean addViewModels(List<VM> viewModels) {
        if (adapter == null) {
            return false;
        }

        // Size taken before appending. For example, with 5 items and 3 added, positions 5, 6 and 7
        // are reported as inserted.
        final int positionStart = data.size();
        final boolean itemsAdded = data.addAll(viewModels);

        // Notify the adapter of the newly inserted items
        if (itemsAdded) {
            adapter.notifyItemRangeInserted(positionStart, viewModels.size());
        }

        return itemsAdded;
    }

    /**
     * Get the adapter ContentViewModel list for this recycler-view
     *
     * @return non-null contents of this adapter.
     */
    @Override
    public List<VM> getViewModel() {
        return adapter.getData();
    }

    /**
     * Set the adapter ContentViewModel list for this adapter-based recycler-view
     *
     * @param contentVMList non-null ContentViewViewModels for this adapter
     */
    @Override
    public void setViewModel(List<VM> contentVMList) {
        super.setViewModel(contentVMList);

        // Only a non-null empty list hides the row. A null list leaves it visible.
        if (contentVMList != null && contentVMList.isEmpty()){
            //Do not show if no data to display
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Set the viewModel identified by the supplied index.
     *
     * @param index    of viewModel to set
     * @param viewModel viewModel instance to set
     */
    @Override
    public void setViewModel(int index, VM viewModel) {

        if (adapter == null) {
            return;
        }

        // An index outside 0..size-1 is ignored without notifying the adapter.
        if (index >= 0 && index < adapter.getData().size()) {
            adapter.getData().set(index, viewModel);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set focus on the view at the provided index. Does nothing if not attached to
     * window or if index out of bounds.
     *
     * @param index the index of the view to set focus on
     */
    @Override
    public void setFocus(int index) {

        if (isAttachedToWindow() && index >= 0 && index < adapter.getData().size()) {
            // Only scrolls the row to the item; it does not request focus on the item view.
            recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Remove the supplied ContentViewModel from the list of ViewModels contained by
     * this list of collection items.
     *
     * @param viewModel the ContentViewModel instance to remove.
     * @return true if the item was removed otherwise false
     */
    @Override
    public boolean removeViewModel(VM viewModel) {

        if (adapter == null) {
            return false;
        }

        final boolean itemRemoved = adapter.getData().remove(viewModel);

        if (itemRemoved) {
            adapter.notifyDataSetChanged();
        }

        return itemRemoved;
    }

    /**
     * Remove the presentation item identified by the supplied index.
     *
     * @param index of item to remove.
     * @return True if item was removed otherwise False
     */
    @Override
    public boolean removeViewModel(final int index) {

        if (adapter == null) {
            return false;
        }

        // List.remove(int) throws for an index outside 0..size-1 rather than returning false.
        VM removed = adapter.getData().remove(index);

        boolean result = (removed != null);

        if (result) {
            adapter.notifyDataSetChanged();
        }

        return result;
    }

    /**
     * Get the number of items in the presentation view.
     *
     * @return number of items
     */
    @Override
    public int getItemViewCount() {
        return adapter.getItemCount();
    }

    /* End implementation of CollectionView interface */

    @Override
    protected void onConfigurationChanged(final Configuration config) {
        super.onConfigurationChanged(config);
        // Notify recyclerView adapter of configuration change so that stateful
        // layout resources can be updated accordingly.
        if (adapter != null) {
            // The configuration is stored before the full rebind so that onBindViewHolder hands it
            // to every AbstractItemLayout item.
            adapter.onConfigurationChanged(config);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tell the view whether to use a LinearSnapHelper.
     *
     * @return true to snap row items, false by default
     */
    public boolean isSnapRequired() {
        return false;
    }

    @Override
    public void setOnContentViewClickListener(final OnContentViewClickListener onContentViewClickListener) {
        super.setOnContentViewClickListener(onContentViewClickListener);
        // Only a row-item listener is kept for the adapter. Any other listener is handled by the
        // superclass alone.
        if ((onContentViewClickListener instanceof OnContentRowItemClickListener)) {
            this.onContentRowItemClickListener = (OnContentRowItemClickListener) onContentViewClickListener;
        }
    }

    /**
     * An ItemDecoration that is called in order to access the padding around
     * a playlist row view.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Dimension identifier for left padding of first item in row.
         */
        private final int resIdLeftDimension;
        /**
         * Dimension identifier for right padding of all items in row.
         */
        private final int resIdRightDimension;
        /**
         * Dimension identifier for top padding around all items in row.
         */
        private final int resIdTopDimension;
        /**
         * Dimension identifier for bottom padding around all items in row.
         */
        private final int resIdBottomDimension;

        /**
         * Each argument is a dimension resource id. Passing 0 leaves that side of the offset at
         * zero.
         */
        public ItemDecoration(int resIdLeftDimension, int resIdRightDimension, int resIdTopDimension, int resIdBottomDimension) {
            this.resIdLeftDimension = resIdLeftDimension;
            this.resIdRightDimension = resIdRightDimension;
            this.resIdTopDimension = resIdTopDimension;
            this.resIdBottomDimension = resIdBottomDimension;
        }

        /**
         * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
         * the number of pixels that the item view should be inset by, similar to padding or margin.
         *
         * @param outRect    Rect to receive the output.
         * @param view       The child view to decorate
         * @param parent     RecyclerView this ItemDecoration is decorating
         * @param state      The current state of RecyclerView.
         */
        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            // The base implementation zeroes outRect, so every side not set below stays 0.
            super.getItemOffsets(outRect, view, parent, state);

            // For a view that is being removed this is RecyclerView.NO_POSITION (-1), so such a
            // view never gets the left offset.
            final int position = parent.getChildAdapterPosition(view);
            // Dimensions are resolved on every call, so they follow the parent's current resources
            // after a configuration change.
            final Resources resources = parent.getResources();

            // Left padding of first item in row view
            if (position == 0 && resIdLeftDimension != 0) {
                // Only the first item gets a left offset, which insets the start of the row. Items
                // are spaced from each other by the right offset alone.
                outRect.left = resources.getDimensionPixelSize(resIdLeftDimension);
            }
            // Right padding of all items in row view
            if(resIdRightDimension != 0) {
                outRect.right = resources.getDimensionPixelSize(resIdRightDimension);
            }
            // Top padding of all items in row view
            if( resIdTopDimension != 0) {
                outRect.top = resources.getDimensionPixelSize(resIdTopDimension);
            }
            // Bottom padding of all items in row view
            if (resIdBottomDimension != 0) {
                outRect.bottom = resources.getDimensionPixelSize(resIdBottomDimension);
            }
        }
    }
}
