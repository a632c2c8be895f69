/*
 * Binds one episode card in a horizontal episode list: title, description, duration in minutes, a
 * watch progress bar, and either a thumbnail image or a description gradient. setupLayout looks up
 * the views and installs a focus listener once. bindLayout then stores the EpisodeUiModel and
 * refreshes every view from it, along with upward focus and the click listener. The focus listener
 * reads the model stored by the latest bindLayout, swapping the play icon and card background and
 * reporting the layout position to the focus callback.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.TvUtilsKt;

import io.reactivex.disposables.CompositeDisposable;

public class D2ItemViewHolder extends ListItemEpisodeViewHolder {

    public D2ItemViewHolder(@NonNull View itemView,
                            PageEntryProperties pageEntryProperties,
                            Action1<Integer> onItemFocusListener,
                            String pagePath,
                            CompositeDisposable compositeDisposable,
                            SeasonItemViewModel parentSeasonItemViewModel) {
        super(itemView, pageEntryProperties, onItemFocusListener, pagePath, compositeDisposable, parentSeasonItemViewModel);
    }

    private ImageButton btnEpisodePlay;

    private FrameLayout imgContainerLayout;
    private TextView txtEpisodeDescription;
    private TextView txtDurationLeft;

    @Override
    protected void setupLayout() {
        btnEpisodePlay = itemView.findViewById(R.id.ib_episode_play);
        txtEpisodeTitle = itemView.findViewById(R.id.txt_episode_title);
        txtEpisodeTitle.setVisibility(View.VISIBLE);
        txtEpisodeDescription = itemView.findViewById(R.id.txt_episode_description);
        pbWatchProgress = itemView.findViewById(R.id.pb_watch_progress);
        gradientView = itemView.findViewById(R.id.gradient_view);

        btnEpisodePlay.setVisibility(View.VISIBLE);

        txtDurationLeft = itemView.findViewById(R.id.txt_duration_left);
        txtDurationLeft.setVisibility(View.VISIBLE);

        //Set default view to scroll to inside horizontal recycler view
        itemView.setTag(R.string.tag_default_scroll, 300);

        if (pagePath != null) {
            ViewExtension.setPagePathToTag(itemView, pagePath);
        }

        // The focus listener dereferences episodeUiModel, which only bindLayout assigns.
        setListeners();
    }

    @Override
    public void bindLayout(EpisodeUiModel episodeUiModel) {
        this.episodeUiModel = episodeUiModel;
        txtEpisodeTitle.setText(TvUtilsKt.getEpisodeTitle(episodeUiModel.getItemSummary()));
        txtEpisodeDescription.setText(this.episodeUiModel.getDescription());

        // Duration stays 0 when unknown; otherwise it is divided by 60 with truncation, so 150
        // shows as 2 and 59 as 0.
        int duration = 0;
        if (this.episodeUiModel.getDuration() != null) {
            duration = episodeUiModel.getDuration() / 60;
        }

        txtDurationLeft.setText(getContext().getString(R.string.txt_duration_minutes, String.valueOf(duration)));

        updateProgressBar();

        // Must run before setupThumbnail, whose image branch uses the imageContainer looked up
        // here.
        updateImageContainer(this.episodeUiModel);

        setupThumbnail();

        // Looked up across the whole activity: when the season description is absent or gone,
        // pressing up from the card goes to the season selector button; otherwise the up target is
        // left as it was.
        View descriptionLayout = getActivity().findViewById(R.id.txt_season_description_layout);
        if(descriptionLayout == null || descriptionLayout.getVisibility() == View.GONE) {
            itemView.setNextFocusUpId(R.id.season_selector_btn);
        }

        // The plain tag holds the item id and does not touch the keyed scroll and page path tags
        // set in setupLayout.
        itemView.setTag(this.episodeUiModel.getItemId());

        initClickListener();
    }

    /**
     * imgContainerLayout is looked up only on this path, and the focus listener touches it only
     * under the same thumbnail check. Without a thumbnail, the image is hidden only if a container
     * was found on an earlier bind.
     */
    private void updateImageContainer(EpisodeUiModel episodeUiModel) {
        if (episodeUiModel.isImgThumbnailAvailable()) {
            imgContainerLayout = itemView.findViewById(R.id.img_container_layout);

            //Show the image of the ImageContainer
            imageContainer = itemView.findViewById(R.id.img_container);
            imageContainer.getImageView().setVisibility(View.VISIBLE);

            //Size the image container to the tile aspect ratio
            imageContainer.requestAspectSizing(AppImageType.fromString("tile"),
                    episodeUiModel.getItemWidth());
        } else if (imageContainer != null) {
            imageContainer.getImageView().setVisibility(View.GONE);
        }
    }

    /**
     * Without a thumbnail, the gradient over the description is shown or hidden from the
     * line-count check against the model's maximum lines; with one, the images are loaded into the
     * container at the item width.
     */
    private void setupThumbnail() {
        if (!episodeUiModel.isImgThumbnailAvailable()) {
            UiUtils.checkTextViewLineCount(txtEpisodeDescription, episodeUiModel.getMaxLinesDescription(), match -> {

                if (gradientView != null) {
                    gradientView.setVisibility(match ? View.VISIBLE : View.GONE);
                }

            });

        } else {
            imageContainer.loadImage(episodeUiModel.getImages(),
                    episodeUiModel.getImageType(),
                    episodeUiModel.getItemWidth());

        }
    }

    @Override
    protected void updateProgressBar() {
        // Shown when the duration is known and there is a saved position or the item is fully
        // watched. Fully watched fills the bar, and a position of 600 in a duration of 1800 shows
        // one third.
        if (episodeUiModel.getDuration() != null && getWatched() != null
                && (getWatched().getPosition() > 0 || getWatched().getIsFullyWatched())) {
            pbWatchProgress.setVisibility(View.VISIBLE);
            pbWatchProgress.setMax(episodeUiModel.getDuration());
            Integer progress = getWatched().getIsFullyWatched() ? episodeUiModel.getDuration() : getWatched().getPosition();
            pbWatchProgress.setProgress(progress);
        } else {
            pbWatchProgress.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        // Gaining focus shows the filled play icon, highlights the image card and reports
        // getLayoutPosition to the focus callback; losing focus restores the outline icon and a
        // transparent background.
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                btnEpisodePlay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_circle_filled_white, null));

                if (episodeUiModel.isImgThumbnailAvailable()) {
                    imgContainerLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.image_card_view_selected, null));
                }

                if (onEpisodeFocusListener != null) {
                    onEpisodeFocusListener.call(getLayoutPosition());
                }
            } else {
                btnEpisodePlay.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_circle_outline_white, null));
                if (episodeUiModel.isImgThumbnailAvailable()) {
                    imgContainerLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.transparent, null));
                }
            }
        });
    }
}
