/*
 * Supplies the views of a collections row, choosing one of three item types from each view model:
 * a normal collection tile, a view-all tile showing the total count, or an empty tile. Every type
 * starts from the same inflated CollectionsItemLayout. The view-all and empty types replace its
 * children with a single ViewAllItemLayout or EmptyViewItemLayout at a fixed size. getItemViewType
 * passes the view-all count to onCreateViewHolder through a field, and onBindViewHolder sets the
 * view model and refreshes that count on every bind.
 */
package awl.application.row.collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.collections.CollectionsItemLayout;
import awl.application.row.AbstractItemLayout;
import awl.application.row.BaseRecyclerViewAdapter;
import awl.application.widget.EmptyViewItemLayout;
import awl.application.widget.ViewAllItemLayout;

/**
 * Adapter for collection rows with generic, view-all and empty item types.
 *
 */
public class CollectionsRowAdapter extends BaseRecyclerViewAdapter<CollectionsItemLayout.ViewModel, CollectionsRowAdapter.CollectionsHolder> {

    private static final int GENERIC = 1;
    private static final int VIEWALL = 2;
    private static final int EMPTYVIEW = 3;

    /**
     * Set in getItemViewType and read in onCreateViewHolder. RecyclerView asks for the type first,
     * so the count comes from the item being created. It is fixed in the holder when the holder is
     * created and updated again when the holder is bound.
     */
    private int viewAllCount;

    static class CollectionsHolder extends BaseRecyclerViewAdapter.ViewHolder {
        public CollectionsHolder(final AbstractItemLayout itemView, final View.OnClickListener onClickListener) {
            super(itemView, onClickListener);
        }
    }

    @Override
    public CollectionsHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with the parent and attachToRoot false gives the layout its params from the
        // parent; the casts below need those to be RecyclerView.LayoutParams.
        CollectionsItemLayout collectionsItemLayout = (CollectionsItemLayout)LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_content_collection_item, parent, false);

        // Generic tiles keep the inflated content, and any unknown type is handled the same way in
        // the final branch.
        if (viewType == GENERIC) {
            return new CollectionsRowAdapter.CollectionsHolder(collectionsItemLayout, this);
        } else if (viewType == VIEWALL) {

            // The inflated tile content is removed, so the layout holds only the view-all view,
            // sized to the fixed collection item dimensions.
            collectionsItemLayout.removeAllViews();
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)collectionsItemLayout.getLayoutParams();
            params.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_width);
            params.height = parent.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_height);
            collectionsItemLayout.setLayoutParams(params);

            final ViewAllItemLayout viewAllItemLayout = new ViewAllItemLayout(parent.getContext());
            // viewAllCount holds the count from the most recent getItemViewType call that returned
            // VIEWALL.
            viewAllItemLayout.setItemCount(viewAllCount);
            collectionsItemLayout.addView(viewAllItemLayout);

            return new CollectionsRowAdapter.CollectionsHolder(collectionsItemLayout, this);
        } else if (viewType == EMPTYVIEW) {
            collectionsItemLayout.removeAllViews();
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)collectionsItemLayout.getLayoutParams();
            params.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_width);
            params.height = parent.getContext().getResources().getDimensionPixelSize(R.dimen.collection_item_height);
            collectionsItemLayout.setLayoutParams(params);

            final EmptyViewItemLayout emptyItemLayout = new EmptyViewItemLayout(parent.getContext());
            collectionsItemLayout.addView(emptyItemLayout);

            return new CollectionsRowAdapter.CollectionsHolder(collectionsItemLayout, this);
        } else {
            return new CollectionsRowAdapter.CollectionsHolder(collectionsItemLayout, this);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        CollectionsItemLayout.ViewModel viewModel = data.get(position);

        // View-all is checked first, so a model flagged as both view-all and empty is shown as
        // view-all.
        if (viewModel.isViewAllEnabled()) {
            viewAllCount = viewModel.getCollectionsCount();
            return VIEWALL;
        } else if (viewModel.isEmptyView()) {
            return EMPTYVIEW;
        } else {
            return GENERIC;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CollectionsHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        CollectionsItemLayout.ViewModel viewModel = data.get(position);
        CollectionsItemLayout collectionsItemLayout = ((CollectionsItemLayout)holder.itemView);
        collectionsItemLayout.setViewModel(viewModel);
        // A recycled view-all holder may have been created with another item's count. The
        // instanceof check makes sure child 0 is the view-all view before the count is written to
        // it.
        if (viewModel.isViewAllEnabled() && collectionsItemLayout.getChildAt(0) instanceof ViewAllItemLayout) {
            ((ViewAllItemLayout)collectionsItemLayout.getChildAt(0)).setItemCount(viewModel.getCollectionsCount());
        }
    }
}
