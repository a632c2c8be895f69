/*
 * Binds continue-watching view models to VideoThumbnailItemLayout holders of two view types: a
 * plain thumbnail and a view-all tile. getItemViewType stores the view-all item's count in
 * viewAllCount, and onCreateViewHolder reads that field when it builds the tile. The type lookup
 * for a position must therefore run before its holder is created, and onBindViewHolder sets the
 * count again whenever a holder is reused.
 */
package awl.application.row.continuewatching;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.BaseRecyclerViewAdapter;
import awl.application.widget.ViewAllItemLayout;

public class ContinueWatchingAdapter extends
        BaseRecyclerViewAdapter<VideoThumbnailItemLayout.ViewModel, ContinueWatchingAdapter.ViewHolder> {

    private static final int GENERIC = 1;
    private static final int VIEW_ALL = 2;

    /**
     * Item count of the last view-all item seen by getItemViewType; it is read only when a
     * VIEW_ALL holder is created.
     */
    private int viewAllCount;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoThumbnailItemLayout itemLayout = new VideoThumbnailItemLayout(parent.getContext());
        // The inherited click listener must implement OnVideoThumbnailClickListener, or this cast
        // throws ClassCastException.
        itemLayout.setOnVideoThumbnailClickListener((VideoThumbnailItemLayout.OnVideoThumbnailClickListener) onContentRowItemClickListener);

        switch (viewType) {

            case GENERIC:
                return new ContinueWatchingAdapter.ViewHolder(itemLayout, this);

            case VIEW_ALL:
                // Removes the thumbnail's own children so that the view-all tile becomes the only
                // child, which onBindViewHolder relies on when it reads child 0.
                itemLayout.removeAllViews();
                LinearLayout.LayoutParams viewAllParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewAllParams.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width);
                // The height keeps a 16:9 ratio to the item width: a width of 320 px gives 320 * 9
                // / 16 = 180 px, and integer division drops any remainder.
                viewAllParams.height = (parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width)) * 9 / 16;

                itemLayout.setLayoutParams(viewAllParams);
                ViewAllItemLayout layout = new ViewAllItemLayout(parent.getContext());
                layout.setItemCount(viewAllCount);
                itemLayout.addView(layout);

                return new ContinueWatchingAdapter.ViewHolder(itemLayout, this);

        }

        // Any other view type falls back to a plain thumbnail holder.
        return new ContinueWatchingAdapter.ViewHolder(itemLayout, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VideoThumbnailItemLayout.ViewModel item = data.get(position);
        ((VideoThumbnailItemLayout) holder.itemView).setViewModel(item);
        if (item.isViewAllEnabled()) {
            View child = ((VideoThumbnailItemLayout) holder.itemView).getChildAt(0);
            // A recycled VIEW_ALL holder keeps the count it was created with, so the count is set
            // again here from the bound item.
            if (child instanceof ViewAllItemLayout) {
                ((ViewAllItemLayout) child).setItemCount(item.getItemCount());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        VideoThumbnailItemLayout.ViewModel item = data.get(position);
        if (item.isViewAllEnabled()) {
            // onCreateViewHolder reads this value. With several view-all items the field holds
            // whichever item was checked last, and binding corrects the count.
            viewAllCount = item.getItemCount();
            return VIEW_ALL;
        }

        return GENERIC;
    }

    static class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(AbstractItemLayout itemLayout, View.OnClickListener clickListener) {
            super(itemLayout, clickListener);
        }
    }
}
