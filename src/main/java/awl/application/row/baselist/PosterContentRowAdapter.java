/*
 * Adapts poster view models for a horizontal RecyclerView and picks a view type for each model.
 * View-all and placeholder models get the inflated poster layout emptied and replaced by a
 * fixed-size child view. Every other model keeps the plain poster layout. On bind, each model's
 * horizontal position is set to its adapter position, and a view-all child's count is refreshed.
 */
package awl.application.row.baselist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.BaseRecyclerViewAdapter;
import awl.application.widget.EmptyViewItemLayout;
import awl.application.widget.ViewAllItemLayout;

import java.util.List;

/**
 * Poster version of {@link BaseRecyclerViewAdapter}
 */
public class PosterContentRowAdapter<VM extends PosterContentItemLayout.AbstractPosterViewModel,
        VH extends PosterContentRowAdapter.ViewHolder> extends BaseRecyclerViewAdapter<PosterContentItemLayout.ViewModel, PosterContentRowAdapter.ViewHolder> {

    private static final int GENERIC = 1;
    private static final int VIEW_ALL = 2;
    protected static final int UP_SELL = 3;
    protected static final int EMPTY_VIEW = 4;
    /**
     * Written in getItemViewType and read in onCreateViewHolder, relying on RecyclerView asking
     * for a type before creating a holder of that type.
     */
    private int viewAllCount;

    @NonNull
    @Override
    public PosterContentRowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, this);
    }

    @Override
    public void setData(@NonNull List<PosterContentItemLayout.ViewModel> data) {
        super.setData(data);
    }

    /**
     * Lets subclasses pick the click listener, while the public override passes the adapter
     * itself.
     */
    protected PosterContentRowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, View.OnClickListener listener) {
        PosterContentItemLayout layout = (PosterContentItemLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poster_content_row_item, parent, false);

        // Generic and any other type fall through and use the inflated poster layout unchanged.
        switch (viewType) {
            case EMPTY_VIEW: {
                layout.removeAllViews();
                layout.setLayoutParams(getParams(layout, parent));
                EmptyViewItemLayout viewAllLayout = new EmptyViewItemLayout(parent.getContext());
                layout.addView(viewAllLayout);
                break;
            }

            case VIEW_ALL: {
                layout.removeAllViews();
                layout.setLayoutParams(getParams(layout, parent));
                ViewAllItemLayout viewAllLayout = new ViewAllItemLayout(parent.getContext());
                // Only the initial value; a recycled holder gets its count corrected in
                // onBindViewHolder.
                viewAllLayout.setItemCount(viewAllCount);
                layout.addView(viewAllLayout);
                break;
            }

        }

        return new ViewHolder(layout, listener);
    }

    /**
     * Because the layout is inflated against the RecyclerView parent without attaching, its params
     * are RecyclerView params, which are resized in place to the poster dimensions.
     */
    private RecyclerView.LayoutParams getParams(PosterContentItemLayout layout, ViewGroup parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        params.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_poster_width);
        params.height = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_screen_poster_height);
        return params;
    }

    @Override
    public int getItemViewType(final int position) {
        final PosterContentItemLayout.ViewModel viewModel = data.get(position);
        // View-all is checked first, so a model flagged both ways becomes a view-all tile.
        if (viewModel.isViewAllEnabled()) {
            viewAllCount = viewModel.getCollectionsCount();
            return VIEW_ALL;
        } else if (viewModel.isEmptyView()) {
            return EMPTY_VIEW;
        } else
            return GENERIC;
    }

    @Override
    public void onBindViewHolder(final PosterContentRowAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PosterContentItemLayout.ViewModel viewModel = data.get(position);
        // Overwrites any position the presenter set, so analytics report the adapter position.
        viewModel.setHorizontalPosition(position);
        PosterContentItemLayout layout = (PosterContentItemLayout) holder.itemView;
        layout.setViewModel(viewModel);
        layout.setPosterContentDesc(viewModel.getTitle());
        // A recycled view-all holder may show another row's count, so the count is set again from
        // this model.
        if (viewModel.isViewAllEnabled() && layout.getChildAt(0) instanceof ViewAllItemLayout) {
            ((ViewAllItemLayout) layout.getChildAt(0)).setItemCount(viewModel.getCollectionsCount());
        }
    }

    public static class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        public ViewHolder(AbstractItemLayout itemLayout, View.OnClickListener listener) {
            super(itemLayout, listener);
        }
    }
}
