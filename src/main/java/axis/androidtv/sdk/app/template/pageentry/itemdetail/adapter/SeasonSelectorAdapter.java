/*
 * Shows seasons as a list of image cards with a season-number title and moves focus to one preset
 * card. Each holder sizes its image once from the ListItemConfigHelper. On each bind it loads the
 * season's images and title and sets a click handler that reports its layout position to
 * onSeasonSelectedListener. A focus listener on the image switches between the selected card
 * background and a transparent one.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;

import java.util.List;

public class SeasonSelectorAdapter extends BaseApptvAdapter<SeasonSelectorAdapter.SeasonSelectorViewHolder> {
    private List<ItemSummary> seasons;
    private ListItemConfigHelper listItemConfigHelper;
    private Action1<Integer> onSeasonSelectedListener;
    /**
     * Index of the card that requests focus when it is bound; it is set only in the constructor.
     */
    private int currentFocusedPosition;

    public SeasonSelectorAdapter(List<ItemSummary> seasons,
                                 ListItemConfigHelper listItemConfigHelper,
                                 Action1<Integer> onSeasonSelectedListener,
                                 int currentFocusedPosition) {
        this.seasons = seasons;
        this.listItemConfigHelper = listItemConfigHelper;
        this.onSeasonSelectedListener = onSeasonSelectedListener;
        this.currentFocusedPosition = currentFocusedPosition;
        setHasStableIds(true);
    }

    @Override
    public SeasonSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.season_selector_item_view, parent, false);
        return new SeasonSelectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeasonSelectorViewHolder holder, int position) {
        holder.bindData(seasons.get(position));
        // Only the bind at this one position asks for focus; with a value of 2, the third card
        // takes focus when it is bound.
        if (position == currentFocusedPosition) {
            holder.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the season at index 1 has id 1.
        return position;
    }

    public class SeasonSelectorViewHolder extends BaseApptvViewHolder {
        private ImageContainer imageContainer;
        private TextView seasonTitle;

        SeasonSelectorViewHolder(View itemView) {
            super(itemView);

            imageContainer = itemView.findViewById(R.id.season_selector_item_image);
            seasonTitle = itemView.findViewById(R.id.season_selector_title);

            // Sizing depends only on the helper's image type and item width, which every row
            // shares, so it runs once per holder rather than on each bind.
            imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
            imageContainer.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    imageContainer.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.image_card_view_selected, null));
                } else {
                    imageContainer.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.color.transparent, null));
                }
            });

        }

        public void requestFocus() {
            imageContainer.requestFocus();
            // Sets the selected background directly as well, without waiting for the focus
            // listener to do it.
            imageContainer.setBackground(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.image_card_view_selected, null));
        }

        void bindData(ItemSummary season) {
            // Made visible on every bind because holders are reused.
            imageContainer.getImageView().setVisibility(View.VISIBLE);
            imageContainer.loadImage(season.getImages(),
                    listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth());

            // The season number is formatted as a string into the txt_season_prefix resource.
            seasonTitle.setText(appResourceProvider.getContext().getString(R.string.txt_season_prefix, String.valueOf(season.getSeasonNumber())));

            imageContainer.setOnClickListener(view -> {
                // getLayoutPosition is read at click time, so it reports the holder's current
                // position.
                onSeasonSelectedListener.call(getLayoutPosition());
            });
        }
    }
}
