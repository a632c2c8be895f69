/*
 * Holds a video row whose taps can reach two listeners: the play-image layout goes to
 * listenerPlayImage and the item container to the ordinary listener. Each of those views is tagged
 * with this holder so its listener can recover it. Without a play-image layout the item view keeps
 * the listener set by the base constructor. The image accessors, clear and setPlayProgress
 * delegate to the play-image layout, and return null or do nothing without it.
 */
package awl.application.collections.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

public class VideoViewHolder extends BaseCollectionViewHolderWithImage {

    private VideoPlayImageLayout layoutVideoPlayImage;

    public LinearLayout itemContainer;
    public TextView textTitle;
    public TextView textSeasonEpisodeNumber;

    public LinearLayout flagLayout;
    public TextView flagText;

    public VideoViewHolder(View itemView, View.OnClickListener listener, View.OnClickListener listenerPlayImage) {
        super(itemView, listener);
        itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
        layoutVideoPlayImage = (VideoPlayImageLayout) itemView.findViewById(R.id.video_play_image_continue_watching);
        textTitle = (TextView) itemView.findViewById(R.id.text_title);
        textSeasonEpisodeNumber = (TextView) itemView.findViewById(R.id.text_season_episode_number);
        if(layoutVideoPlayImage != null) {
            // The base constructor put the row listener on the whole item; removing it means taps
            // outside the container and play image reach no listener.
            itemView.setOnClickListener(null);
            layoutVideoPlayImage.setTag(this);
            layoutVideoPlayImage.setOnClickListener(listenerPlayImage);
        }
        if(itemContainer != null) {
            itemContainer.setTag(this);
            itemContainer.setOnClickListener(listener);
        }

        flagLayout = (LinearLayout) itemView.findViewById(R.id.episode_flag_indicator_layout);
        flagText = (TextView) itemView.findViewById(R.id.episode_text_flag_title);

    }

    /**
     * Resets a reused row by dropping the image, setting progress to 0 and blanking the title, but
     * only when the play-image layout exists.
     */
    public void clear() {
        if(layoutVideoPlayImage != null) {
            if(layoutVideoPlayImage.getImageView() != null) {
                layoutVideoPlayImage.getImageView().setImageDrawable(null);
            }
            layoutVideoPlayImage.setVideoWatchedProgress(0);
            textTitle.setText(null);
        }
    }

    public void setPlayProgress(int progress) {
        if(layoutVideoPlayImage != null) {
            layoutVideoPlayImage.setVideoWatchedProgress(progress);
        }
    }

    @Override
    public ImageView getImageView() {
        return layoutVideoPlayImage != null ? layoutVideoPlayImage.getImageView() : null;
    }

    @Override
    public ImageView getImagePlay() {
        return layoutVideoPlayImage != null ? layoutVideoPlayImage.getImagePlay() : null;
    }
}
