/*
 * Base adapter for a season's episode list. It keeps the episode models and the settings each row
 * needs, inflates the given layout, and binds the episode at index i into the holder at position
 * i. The layout id and the shared objects are package or protected fields, so subclasses such as
 * D2ListItemAdapter can build a different holder from them.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The adapter is responsible to populate season rows with details in ItemDetail page
 */
public class ListEpisodeItemAdapter extends BaseApptvAdapter<ListItemEpisodeViewHolder> {


    int episodeListItemLayout;
    protected PageEntryProperties properties;
    Action1<Integer> onEpisodeFocusListener;
    /**
     * The list passed in is stored as given, and the count and binding read it on every call.
     */
    private List<EpisodeUiModel> episodes;
    protected String pagePath;

    protected CompositeDisposable disposable;
    protected SeasonItemViewModel seasonItemViewModel;

    public ListEpisodeItemAdapter(List<EpisodeUiModel> episodes,
                                  int episodeListItemLayout,
                                  PageEntryProperties properties,
                                  Action1<Integer> onEpisodeFocusListener,
                                  String pagePath, CompositeDisposable disposable, SeasonItemViewModel seasonItemViewModel) {
        this.episodeListItemLayout = episodeListItemLayout;
        this.episodes = episodes;
        this.properties = properties;
        this.onEpisodeFocusListener = onEpisodeFocusListener;
        this.pagePath = pagePath;
        this.disposable = disposable;
        this.seasonItemViewModel = seasonItemViewModel;

        // Stable ids are turned on and getItemId returns the position, so the episode at index 3
        // has id 3.
        setHasStableIds(true);

    }

    @Override
    public ListItemEpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(episodeListItemLayout, parent, false);
        // Every holder gets the same properties, focus listener, page path, disposable container
        // and season view model.
        return new ListItemEpisodeViewHolder(view, properties, onEpisodeFocusListener, pagePath, disposable, seasonItemViewModel);
    }


    @Override
    public void onBindViewHolder(ListItemEpisodeViewHolder holder, int position) {
        holder.bindLayout(episodes.get(position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
