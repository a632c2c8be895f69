/*
 * Shows a horizontal row of related items once playback ends, and each pick starts that item. In
 * onCreate it subscribes to the player view model's playback-state relay, and in onViewCreated it
 * binds the views and asks the view model to load the related list. When the relay reports
 * RELATED_LIST_PREPARED and the view model says a list is available, bindData fills the
 * RecyclerView with an EndPlayBackAdapter and reveals the title. Clicking an item posts its path
 * on the app bus and finishes the hosting activity.
 */
package axis.androidtv.sdk.app.player.suggest;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackAdapter;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

public class SuggestFragment extends BaseApptvFragment {

    @BindView(R.id.end_playback_suggested_content)
    RecyclerView suggestList;

    @BindView(R.id.suggest_title)
    TextView title;

    @Inject
    PlayerViewModel playerViewModel;

    private Unbinder unbinder;

    public static SuggestFragment newInstance() {
        return new SuggestFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription goes into the shared disposables from onCreate, so it exists before the
        // view does and before loadRelatedList is ever called.
        disposables.add(
                playerViewModel.getPlaybackStateRelay().subscribe(this::onRelatedListPrepared)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The load is requested only after ButterKnife.bind, because bindData writes to
        // suggestList and title and needs them set.
        playerViewModel.loadRelatedList(disposables);
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null if onViewCreated never ran, so the guard skips unbinding in that
        // case.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    private void onRelatedListPrepared(Pair<PlayerViewModel.PlaybackState, String> playbackState) {
        // Any other state, or a null pair, is ignored; the String half of the pair is not read
        // here.
        if (playbackState != null
                && playbackState.first == PlayerViewModel.PlaybackState.RELATED_LIST_PREPARED) {
            // Even a prepared state binds nothing unless the view model reports the related list
            // as available, so the list and title keep their layout visibility.
            if (playerViewModel.isRelatedListAvailable()) bindData();
        }
    }

    private void bindData() {
        suggestList.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getFragmentContext(), LinearLayoutManager.HORIZONTAL, false);
        suggestList.setLayoutManager(linearLayoutManager);
        suggestList.setAdapter(new EndPlayBackAdapter(
                playerViewModel, getListItemConfigHelper()));
        title.setVisibility(View.VISIBLE);
    }

    private ListItemConfigHelper getListItemConfigHelper() {
        int columnCount = UiUtils.getIntegerRes(getFragmentContext(),
                R.integer.column_count_p1);
        // The default column count comes from column_count_p1; a related image type equal to
        // "tile" switches it to column_count_t1.
        if (playerViewModel.getRelatedImageType() == AppImageType.fromString("tile")) {
            columnCount = UiUtils.getIntegerRes(getFragmentContext(),
                    R.integer.column_count_t1);
        }
        ListItemConfigHelper configHelper = new ListItemConfigHelper(
                R.layout.exo_end_playback_view, playerViewModel.getRelatedImageType(), columnCount);
        configHelper.setItemClickListener(this::onItemClick);

        // The item width comes from the size of one column in a grid of num_of_grid_columns
        // columns, which PageUiUtils.getItemWidth combines with columnCount, passing zero for the
        // other arguments.
        int numColumns = getFragmentContext().getResources()
                .getInteger(R.integer.num_of_grid_columns);
        int columnSize = PageUiUtils.getColumnSize(getFragmentContext(), 0, numColumns, 0);
        configHelper.setCalculatedItemWidth(PageUiUtils.getItemWidth(columnCount, columnSize, 0));
        return configHelper;
    }

    private void onItemClick(ItemSummary item, Integer pos, Integer itemCount) {
        // The related item's path goes out on the bus before the activity is finished, so a
        // listener elsewhere can start it.
        AppTvRxBus.getInstance().postPlayEndRelatedEvent(item.getPath());
        requireActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exo_end_playback_suggest_content;
    }
}
