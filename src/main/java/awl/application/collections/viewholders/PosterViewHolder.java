/*
 * Holds a poster row's views: the poster image, flag title, weekly-updated indicator and
 * content-locked overlay, each found once by id in the item view. findViewById gives null for an
 * id the inflated layout lacks, so the public fields may be null. getImageView narrows its return
 * type to AspectRatioImageView, and posters have no play image, so getImagePlay returns null.
 */
package awl.application.collections.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public class PosterViewHolder extends BaseCollectionViewHolderWithImage {

    private final AspectRatioImageView imgPoster;
    public TextView textFlagTitle;
    public LinearLayout layoutWeeklyUpdatedIndicator;
    public RelativeLayout layoutContentLocked;

    public PosterViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView, listener);
        layoutWeeklyUpdatedIndicator = (LinearLayout) itemView.findViewById(R.id.layout_weekly_updated_episode_indicator);
        imgPoster = (AspectRatioImageView) itemView.findViewById(R.id.img_poster);
        textFlagTitle = (TextView) itemView.findViewById(R.id.text_flag_title);
        layoutContentLocked = (RelativeLayout) itemView.findViewById(R.id.layout_content_locked);
    }

    @Override
    public AspectRatioImageView getImageView() {
        return imgPoster;
    }

    @Override
    public ImageView getImagePlay() {
        return null;
    }
}
