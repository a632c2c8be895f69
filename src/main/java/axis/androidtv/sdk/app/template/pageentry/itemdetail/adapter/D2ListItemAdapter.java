/*
 * Episode list adapter that differs from its parent only in the view holder it creates: each row
 * is a D2ItemViewHolder built from the inflated episode layout. It receives the same properties,
 * focus listener, page path, disposable container and season view model as its parent. Binding,
 * item count and position-based ids all come from ListEpisodeItemAdapter.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D2ItemViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The adapter is responsible to populate season rows with details in ItemDetail page
 */
public class D2ListItemAdapter extends ListEpisodeItemAdapter {


    public D2ListItemAdapter(List<EpisodeUiModel> episodes,
                             int episodeListItemLayout,
                             PageEntryProperties properties,
                             Action1<Integer> onEpisodeFocusListener,
                             String pagePath,
                             CompositeDisposable disposable,
                             SeasonItemViewModel seasonItemViewModel) {
        super(episodes, episodeListItemLayout, properties, onEpisodeFocusListener, pagePath, disposable, seasonItemViewModel);
    }

    @Override
    public ListItemEpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(episodeListItemLayout, parent, false);
        // Reuses the parent's shared fields unchanged; the return type requires D2ItemViewHolder
        // to be a ListItemEpisodeViewHolder.
        return new D2ItemViewHolder(view, properties, onEpisodeFocusListener, pagePath, disposable, seasonItemViewModel);
    }
}
