/*
 * Adapter for the horizontal featured row. It inflates one FeaturedItemLayout per tile and binds
 * the matching view model from the inherited data list. Placeholder models get a separate view
 * type whose layout is emptied and refilled with an EmptyViewItemLayout at the fixed featured tile
 * size.
 */
package awl.application.row.featured;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.BaseRecyclerViewAdapter;
import awl.application.widget.EmptyViewItemLayout;

public class FeaturedContentRowAdapter extends BaseRecyclerViewAdapter<FeaturedItemLayout.ViewModel, FeaturedContentRowAdapter.FeaturedHolder> {

    /**
     * View-type ids returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int GENERIC = 0;
    private static final int EMPTY_VIEW = 1;

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeaturedItemLayout featuredItemLayout = (FeaturedItemLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_content_row, parent, false);
        // For EMPTY_VIEW the inflated children are removed and replaced by an EmptyViewItemLayout.
        // Explicit width and height dimensions are set because the MATCH_PARENT defaults are
        // overwritten right away.
        if(viewType != GENERIC) {
            featuredItemLayout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_featured_item_width);
            params.height = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_featured_item_height);
            featuredItemLayout.setLayoutParams(params);
            featuredItemLayout.addView(new EmptyViewItemLayout(parent.getContext()));
        }
        return new FeaturedHolder(featuredItemLayout, this);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Placeholder models are bound too. The holder's FeaturedItemLayout receives the model
        // whichever view type it was created for.
        FeaturedItemLayout.ViewModel viewModel = data.get(position);
        ((FeaturedItemLayout) holder.itemView).setViewModel(viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        // The choice comes from the ViewModel's isEmptyView flag, which only the no-argument
        // constructor sets to true.
        return data.get(position).isEmptyView() ? EMPTY_VIEW : GENERIC;
    }

    static class FeaturedHolder extends BaseRecyclerViewAdapter.ViewHolder {
        public FeaturedHolder(AbstractItemLayout itemView, View.OnClickListener onClickListener) {
            super(itemView, onClickListener);
        }
    }
}
