/*
 * Binds poster view models from the inherited data list into poster view holders, setting each
 * image, flag title, weekly-updated indicator, lock overlay and dimming. Recycled holders drop
 * their image, and clearUI resets the image, title and indicator.
 */
package awl.application.collections.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.collections.viewholders.PosterViewHolder;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.util.PicassoUtils;

public class PosterAdapter extends BaseCollectionAdapter<PosterContentItemLayout.ViewModel, PosterViewHolder> {


    @Override
    protected PosterViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, while the
        // parent still supplies layout params.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.baselist_content_item,
                parent, false);

        return new PosterViewHolder(itemView, this);
    }

    @Override
    protected void onBind(final PosterViewHolder holder, int position) {

        final PosterContentItemLayout.ViewModel viewModel = data.get(position);

        // The image view reports a width of 0 until it has been laid out.
        PicassoUtils.load(viewModel.getImageUrl(), holder.getImageView().getWidth(), holder.getImageView());

        holder.textFlagTitle.setText(viewModel.getFlagTitle());

        // The indicator shows only when the flag is on and a title exists, so a visible flag with
        // a null title gives GONE.
        holder.layoutWeeklyUpdatedIndicator.setVisibility(viewModel.isFlagVisibility()&& viewModel.getFlagTitle()!=null ? View.VISIBLE : View.GONE);

        // The inflated layout may lack the lock overlay, so it is null-checked.
        if (holder.layoutContentLocked != null) {
            holder.layoutContentLocked.setVisibility(viewModel.isContentLocked() ? View.VISIBLE : View.GONE);
        }

        // dim locked content
        holder.getImageView().setImageAlpha(viewModel.isContentLocked() ? 153 : 255);

        // if disabled grey out image
        holder.getImageView().setAlpha(viewModel.isEnabled()  ? 1.0f : 0.3f);

    }

    @Override
    public void onViewRecycled(PosterViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getImageView() != null) {
            // Clearing the drawable stops a reused row from briefly showing the previous item's
            // poster.
            holder.getImageView().setImageDrawable(null);
        }
    }

    @Override
    protected PosterViewHolder getLoadMoreViewHolder(View view) {
        return new PosterViewHolder(view, this);
    }

    @Override
    protected void clearUI(PosterViewHolder holder) {
        if(holder == null)return;
        if (holder.getImageView() != null) {
            holder.getImageView().setImageDrawable(null);
        }
        if (holder.textFlagTitle != null) {
            holder.textFlagTitle.setText(null);
            holder.layoutWeeklyUpdatedIndicator.setVisibility(View.GONE);
        }

    }
}
