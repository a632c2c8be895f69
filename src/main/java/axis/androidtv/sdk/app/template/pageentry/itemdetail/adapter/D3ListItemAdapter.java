/*
 * Extends the episode list adapter for the D3 season list only by keeping the hosting fragment.
 * The episodes, layout, properties, focus callback, page path, disposables and season view model
 * all go straight to ListEpisodeItemAdapter.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The episode row of the D3 season list, in the fragment that shows the focused episode's details.
 */
public class D3ListItemAdapter extends ListEpisodeItemAdapter {
    /**
     * Protected and final: subclasses can reach the hosting fragment, and it stays the same for
     * the adapter's whole life.
     */
    protected final Fragment fragment;

    /**
     * onEpisodeFocusListener is called with an Integer.
     */
    public D3ListItemAdapter(List<EpisodeUiModel> episodes,
                             int episodeListItemLayout,
                             PageEntryProperties properties,
                             Action1<Integer> onEpisodeFocusListener,
                             String pagePath,
                             CompositeDisposable disposable,
                             SeasonItemViewModel seasonItemViewModel,
                             Fragment fragment) {
        // Every argument but the fragment goes to the parent in the same order.
        super(episodes, episodeListItemLayout, properties, onEpisodeFocusListener, pagePath, disposable, seasonItemViewModel);
        this.fragment = fragment;
    }
}
