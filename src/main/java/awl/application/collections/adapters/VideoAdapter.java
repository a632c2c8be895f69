/*
 * Binds VideoThumbnailItemLayout view models into episodic tiles with a thumbnail, play progress,
 * title, secondary line, optional flag and a play or lock icon. Each bind also builds the tile's
 * accessibility description from those same parts. A separate listener sends play-button taps to
 * onPlayVideoClicked when the callback implements VideoViewCallbackInterface, while whole-tile
 * clicks go through the base class. Brand settings come from a Hilt entry point resolved on each
 * bind.
 */
package awl.application.collections.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.collections.interfaces.VideoViewCallbackInterface;
import awl.application.collections.viewholders.VideoViewHolder;
import awl.application.row.continuewatching.VideoThumbnailItemLayout;
import awl.application.util.PicassoUtils;
import awl.application.util.StringUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.CoreUtils;

public class VideoAdapter extends BaseCollectionAdapter<VideoThumbnailItemLayout.ViewModel, VideoViewHolder> {

    /**
     * listener for play video click => tile click
     */
    private final View.OnClickListener playVideoListener = view -> {
        // Callbacks that only implement the base interface get no play events. The view's tag is
        // cast to the holder, as the base lookup also expects.
        if (onContentRowItemClickListener != null && onContentRowItemClickListener instanceof VideoViewCallbackInterface) {
            VideoThumbnailItemLayout.ViewModel viewModel = getViewModelFromView(view);
            ((VideoViewCallbackInterface) onContentRowItemClickListener).onPlayVideoClicked(view, viewModel, (VideoViewHolder) view.getTag());
        }
    };

    @Override
    protected VideoViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episodic_item, parent, false);
        return new VideoViewHolder(view, this, playVideoListener);
    }

    @Override
    protected void onBind(VideoViewHolder vh, int position) {
        VideoThumbnailItemLayout.ViewModel viewModel = data.get(position);
        PicassoUtils.load(viewModel.getImageUrl(), vh.getImageView().getWidth(), vh.getImageView());
        vh.setPlayProgress(viewModel.getPlayProgress());

        boolean hasValidSeasonEpisode;
        // When the media title is hidden, the summary takes the title slot and the description
        // fills the secondary line. Otherwise the title and summary fill them.
        if (viewModel.getHideMediaTitle()) {
            vh.textTitle.setText(StringUtil.Companion.getSpannableString(vh.textTitle.getContext(), viewModel.getSummary()));
            hasValidSeasonEpisode = !TextUtils.isEmpty(viewModel.getDescription());
            if (hasValidSeasonEpisode) {
                vh.textSeasonEpisodeNumber.setVisibility(View.VISIBLE);
                vh.textSeasonEpisodeNumber.setText(viewModel.getDescription());
            } else {
                // INVISIBLE keeps the line's space, so tiles with and without a secondary line
                // stay the same height.
                vh.textSeasonEpisodeNumber.setVisibility(View.INVISIBLE);
            }
        } else {
            vh.textTitle.setText(StringUtil.Companion.getSpannableString(vh.textTitle.getContext(), viewModel.getTitle()));
            hasValidSeasonEpisode = !TextUtils.isEmpty(viewModel.getSummary());
            if (hasValidSeasonEpisode) {
                vh.textSeasonEpisodeNumber.setVisibility(View.VISIBLE);
                vh.textSeasonEpisodeNumber.setText(viewModel.getSummary());
            } else {
                vh.textSeasonEpisodeNumber.setVisibility(View.INVISIBLE);
            }
        }

        // The adapter is not injected, so the singleton BrandConfiguration is fetched from the
        // application's Hilt component.
        VideoAdapterEntryPoint entryPoint = EntryPointAccessors.fromApplication(vh.itemView.getContext().getApplicationContext(), VideoAdapterEntryPoint.class);
        StringBuilder stringBuilder = new StringBuilder();

        // The lock icon needs both the item's lock flag and brand auth constraints. If either one
        // is false, the play icon is shown.
        if (viewModel.isLockIconVisibility() && entryPoint.brandConfiguration().isAuthConstraintEnabled()) {
            vh.getImagePlay().setImageResource(R.drawable.ic_lock_button_grey);
            stringBuilder.append(vh.itemView.getContext().getString(evdanix.awl.ui.R.string.content_desc_locked)).append(" ");
        } else {
            vh.getImagePlay().setImageResource(R.drawable.ic_play_button_grey);
            stringBuilder.append(vh.itemView.getContext().getString(evdanix.awl.ui.R.string.content_desc_play)).append(" ");
        }

        if (viewModel.isFlagTitleAvailable()) {
            vh.flagText.setText(viewModel.getFlagTitle());
            stringBuilder.append(viewModel.getFlagTitle()).append(" ");
            vh.flagLayout.setVisibility(View.VISIBLE);
        } else {
            vh.flagLayout.setVisibility(View.GONE);
        }

        // Trace: with the play icon, flag NEW, title Pilot and secondary line S1 E1, the
        // description is the play string, then NEW, then Pilot, then the formatted season and
        // episode text, each separated by a space. With no secondary line, nothing follows the
        // title.
        stringBuilder.append(vh.textTitle.getText().toString()).append(hasValidSeasonEpisode ? " " + CoreUtils.INSTANCE.getStringAsSeasonAndEpisodeNumber(vh.textSeasonEpisodeNumber.getText().toString(), vh.itemView.getResources()) : "");

        vh.itemContainer.setContentDescription(stringBuilder.toString());
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        super.onViewRecycled(holder);
        // super.onViewRecycled already calls clearUI, which clears the holder, before this call
        // runs.
        holder.clear();
    }

    @Override
    protected VideoViewHolder getLoadMoreViewHolder(View view) {
        return new VideoViewHolder(view, this, playVideoListener);
    }

    @Override
    protected void clearUI(VideoViewHolder vh) {
        vh.clear();
    }

    @InstallIn(SingletonComponent.class)
    @EntryPoint
    interface VideoAdapterEntryPoint {
        BrandConfiguration brandConfiguration();
    }
}
