/*
 * Collection view of video thumbnails that also handles play taps and writes the resulting watch
 * progress back into the tapped row. onPlayVideoClicked remembers the model and holder and asks
 * the presenter to play; a later updateWatchedProgress writes the playback position and progress
 * into them and refreshes the list. The holder is kept for one update only, so an update without a
 * preceding play click is ignored.
 */
package awl.application.collections.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.collections.adapters.VideoAdapter;
import awl.application.collections.interfaces.VideoPresenterInterface;
import awl.application.collections.interfaces.VideoViewCallbackInterface;
import awl.application.collections.viewholders.BaseCollectionViewHolder;
import awl.application.collections.viewholders.VideoViewHolder;
import awl.application.row.continuewatching.VideoThumbnailItemLayout;

public class VideoView
        extends BaseCollectionView<VideoThumbnailItemLayout.ViewModel>
        implements VideoViewCallbackInterface<VideoThumbnailItemLayout.ViewModel> {


    private VideoViewHolder watchedVideoViewHolder = null;
    private VideoThumbnailItemLayout.ViewModel lastViewModel = null;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPlayVideoClicked(View itemView, VideoThumbnailItemLayout.ViewModel item, VideoViewHolder viewHolder) {
        // The model is kept even when the presenter cannot handle play, but the holder only when
        // it can, and updateWatchedProgress needs the holder.
        lastViewModel = item;
        if(presenterCallback != null && presenterCallback instanceof VideoPresenterInterface) {
            watchedVideoViewHolder = viewHolder;
            ((VideoPresenterInterface)presenterCallback).onPlayClicked(item);
        }
    }

    @Override
    protected BaseCollectionAdapter<VideoThumbnailItemLayout.ViewModel, ? extends BaseCollectionViewHolder> initAdapter() {
        return new VideoAdapter();
    }

    public void updateWatchedProgress(int position, int watchedProgress) {
        if(watchedVideoViewHolder == null) {
            return;
        }
        if(lastViewModel != null) {
            lastViewModel.setPlaybackPosition(position);
            lastViewModel.setPlayProgress(watchedProgress);
        }
        watchedVideoViewHolder.setPlayProgress(watchedProgress);
        // Cleared so a second update for the same click is dropped.
        watchedVideoViewHolder = null;
        adapter.notifyDataSetChanged();
    }

}
