/*
 * Shows a season's episodes in the D3 template as a horizontal row of fixed height. When
 * descriptions exist, a detail panel above or beside the row shows the focused episode's title and
 * description. The adapter reports focus changes back to onItemFocusChanged. That method scrolls
 * the focused item fully into view and refreshes the detail panel. populateEpisodeDetailLayout
 * seeds the panel with the first episode, and populateRecycler installs the adapter once the
 * season is populated.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.D3ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.TvUtilsKt;

import bell.util.ConfigUtil;

import javax.inject.Inject;

/**
 * Atv D3 list item fragment
 */
public class D3ListFragment extends BaseSeasonListFragment {

    /**
     * Filled by D3ListFragment_MembersInjector and returned from getItemActions.
     */
    @Inject
    ItemActions itemActions;

    public static D3ListFragment newInstance() {
        return new D3ListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View view = super.getContainerLayout(inflater, container);
        // Lays out a horizontal, non-reversed list, so episodes run left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getFragmentContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(4);
        episodeListView.setLayoutManager(layoutManager);
        // The cast requires episodeListView's layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) episodeListView.getLayoutParams();
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width fills the parent and height is fixed from the height_d3_recycler_view dimension,
        // overriding whatever the base layout set.
        layoutParam.height = (int) UiUtils.getDimensionRes(getFragmentContext(), R.dimen.height_d3_recycler_view);
        episodeListView.setLayoutParams(layoutParam);
        return view;
    }

    @Override
    protected void onItemFocusChanged(Integer position) {
        // Returns null when no holder is bound at that adapter position, for example mid-layout,
        // and the method then does nothing.
        RecyclerView.ViewHolder currentHolder = episodeListView.findViewHolderForAdapterPosition(position);

        if (currentHolder == null) {
            return;
        }
        int[] location = new int[2];
        // Reads screen coordinates; location[0] is the item's left x.
        currentHolder.itemView.getLocationOnScreen(location);

        int screenWidth = UiUtils.getScreenWidth(getFragmentContext());
        int leftMargin = (int) UiUtils.getDimensionRes(getFragmentContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // Example with screenWidth 1920, item width 400 and leftMargin 80. At x 1600 the right
        // edge 2000 is at least 1920, so the list scrolls by 1520 and the item lands at x 80. At x
        // -100 it scrolls by -1920+400-100+80 = -1540, which puts the item at x 1440 with its
        // right edge at 1840, one leftMargin from the screen edge.
        if (location[0] + currentHolder.itemView.getWidth() >= screenWidth) {
            episodeListView.smoothScrollBy(location[0] - leftMargin, 0);
        } else if (location[0] <= 0) {
            episodeListView.smoothScrollBy(-screenWidth + currentHolder.itemView.getWidth() + location[0] + leftMargin, 0);
        }

        // The position is used directly as an index into the view model's episode list, so adapter
        // positions must match that list.
        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            updateEpisodeDetailedLayout(seasonItemViewModel.getEpisodeUiModels().get(position));
        }
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D3;
    }

    @Override
    public int getListItemColumnCount() {
        return R.integer.d3_column_count;
    }


    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    public void populateEpisodeDetailLayout(boolean isSeasonPopulated) {
        // Shows the panel only when the season is populated, descriptions are available and at
        // least one episode exists, and fills it with the first episode; otherwise the panel is
        // removed from layout with GONE.
        if (isSeasonPopulated && seasonItemViewModel.isEpisodeDescAvailable() && seasonItemViewModel.getEpisodeUiModels().size() > 0) {
            episodeDetailLayout.setVisibility(View.VISIBLE);
            updateEpisodeDetailedLayout(seasonItemViewModel.getEpisodeUiModels().get(0));
        } else {
            episodeDetailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void populateRecycler(boolean isSeasonPopulated) {
        if (!isSeasonPopulated) {
            return;
        }
        // Passes this::onItemFocusChanged so item focus drives scrolling and detail updates, and
        // also passes the fragment itself.
        D3ListItemAdapter episodeAdapter = new D3ListItemAdapter(seasonItemViewModel.getEpisodeUiModels(), getEpisodeItemLayout(), properties,
                this::onItemFocusChanged, pagePath, disposables, seasonItemViewModel, this);
        episodeListView.setAdapter(episodeAdapter);
        processDefaultFocus();
        // Tags the list only when the season selector is hidden, using the same string resource id
        // as both key and value.
        if (!seasonItemViewModel.isSeasonSelectorVisible()) {
            episodeListView.setTag(R.string.tag_season_selector_is_hidden, R.string.tag_season_selector_is_hidden);
        }
    }

    private void updateEpisodeDetailedLayout(EpisodeUiModel episodeItem) {
        // When ConfigUtil.isTsn() is true, the title is the TSN metadata string alone, without the
        // duration that makeTitleString adds.
        if (ConfigUtil.isTsn()) {
            ItemSummary item = episodeItem.getItemSummary();
            String episodeMetadata = ItemSummaryUtil.getEpisodeMetadataTsn(item, getFragmentContext(), TvUtilsKt.getEpisodeTitle(item));
            episodeTitle.setText(episodeMetadata);
        } else {
            episodeTitle.setText(makeTitleString(episodeItem));
        }

        // The description is set in both branches.
        episodeDescription.setText(episodeItem.getDescription());
    }

    private String makeTitleString(EpisodeUiModel episodeItem) {
        ItemSummary item = episodeItem.getItemSummary();
        String episodeMetadata = ItemSummaryUtil.getEpisodeMetadata(item, getFragmentContext(), TvUtilsKt.getEpisodeTitle(item), episodeItem.getSeasonMediaType());
        // Formats the episode duration through TimeUtils using the locale from the app resource
        // provider.
        String displayDuration = TimeUtils.covertSecToHoursAndMinAndSec(episodeItem.getDuration(), getAppResourceProvider().getLocale());
        // Fills the text_item_detail_episode_make_title format string with the metadata and then
        // the formatted duration.
        return getFragmentContext().getString(R.string.text_item_detail_episode_make_title, episodeMetadata, displayDuration);
    }

    @Override
    public int getEpisodeItemLayout() {
        // Always the same row layout; unlike D2ListFragment, thumbnail availability is not
        // checked.
        return R.layout.d3_list_row_item;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
