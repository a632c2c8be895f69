/*
 * Renders upsell view models with their own tile layout and passes every other view model to the
 * poster adapter it extends. getItemViewType, onCreateViewHolder and onBindViewHolder all branch
 * on the same instanceof check, so an upsell model always meets a holder built on an
 * UpsellItemLayout.
 */
package awl.application.row.upsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.row.AbstractItemLayout;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.row.baselist.PosterContentRowAdapter;

public class UpsellContentRowAdapter<VM extends PosterContentItemLayout.AbstractPosterViewModel> extends PosterContentRowAdapter<VM, UpsellContentRowAdapter.ViewHolder> {
    /**
     * View type for upsell tiles. It must not equal any type the poster superclass returns, or
     * holders of the two kinds would be reused for each other.
     */
    private static final int UPSELL = 3;

    @Override
    public PosterContentRowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UPSELL) {
            UpsellItemLayout layout = (UpsellItemLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_content_row_item, parent, false);
            // The upsell holder gets no click listener, unlike the superclass path, which is given
            // this adapter.
            return new ViewHolder(layout, null);
        } else {
            return super.onCreateViewHolder(parent, viewType, this);
        }
    }

    @Override
    public void onBindViewHolder(PosterContentRowAdapter.ViewHolder holder, int position) {
        PosterContentItemLayout.AbstractPosterViewModel viewModel = data.get(position);
        if (viewModel instanceof UpsellItemLayout.ViewModel) {
            // The cast holds because getItemViewType gave this position the upsell type, so the
            // holder was inflated from the upsell layout.
            UpsellItemLayout layout = (UpsellItemLayout) holder.itemView;
            layout.setViewModel((UpsellItemLayout.ViewModel) viewModel);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    static class ViewHolder extends PosterContentRowAdapter.ViewHolder {
        public ViewHolder(AbstractItemLayout view, View.OnClickListener clickListener) {
            super(view, clickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final PosterContentItemLayout.AbstractPosterViewModel posterContentItemViewModel = data.get(position);

        if (posterContentItemViewModel instanceof UpsellItemLayout.ViewModel) {
            return UPSELL;
        }

        return super.getItemViewType(position);
    }
}
