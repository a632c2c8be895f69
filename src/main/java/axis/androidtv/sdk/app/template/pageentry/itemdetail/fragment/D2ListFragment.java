/*
 * Shows a season's episodes in the D2 template as a vertical list. The base season-list fragment
 * builds the view, and this fragment then installs its own layout manager. Once the season view
 * model reports the season populated, an adapter is built over its episode UI models. The row
 * layout depends on whether thumbnails are available.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.D2ListItemAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;

import javax.inject.Inject;

/**
 * Atv D2 list item fragment
 */
public class D2ListFragment extends BaseSeasonListFragment {

    /**
     * Filled by D2ListFragment_MembersInjector and handed out through getItemActions.
     */
    @Inject
    ItemActions itemActions;

    public static D2ListFragment newInstance() {
        return new D2ListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view in getContainerLayout so the layout-manager setup below always runs on
        // creation.
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        // The base layout is built first; episodeListView is only used after that call returns.
        View view = super.getContainerLayout(inflater, container);
        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        // Asks the layout manager to prefetch four items when the list first lays out.
        layoutManager.setInitialPrefetchItemCount(4);
        episodeListView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D2;
    }

    @Override
    protected void populateRecycler(boolean isSeasonPopulated) {
        // Without a populated season no adapter is created, so the list stays empty.
        if (!isSeasonPopulated) {
            return;
        }
        // Passes null where D3ListFragment passes its focus callback, so focus changes here
        // trigger no scrolling or detail update.
        D2ListItemAdapter episodeAdapter = new D2ListItemAdapter(seasonItemViewModel.getEpisodeUiModels(), getEpisodeItemLayout(), properties,
                null, pagePath, disposables, seasonItemViewModel);
        episodeListView.setAdapter(episodeAdapter);
        processDefaultFocus();
    }

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    public int getListItemColumnCount() {
        // Returns the integer resource id, not the column count itself.
        return R.integer.d2_column_count;
    }

    @Override
    public int getEpisodeItemLayout() {
        // Uses the thumbnail row only when the view model reports a thumbnail image as available;
        // otherwise it uses the plain row.
        return seasonItemViewModel.isImgThumbnailAvailable() ? R.layout.d2_thumbnail_list_row_item : R.layout.d2_list_row_item;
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
