/*
 * Base fragment for a season's episode list. It inflates a layout chosen by the subclass, binds
 * views and wires up the season description box, then subscribes to the view model's season-loaded
 * relay and asks it to load. When the relay emits, populate fills in the description. It then
 * either builds the episode adapter or hides the list, lets the subclass fill the episode detail
 * area, and marks the view model as loaded. If focusSeason and focusEpisode point at this season,
 * the list scrolls to that episode and requests focus after a delay. While a deeplink intent is
 * present, the description is never shown.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.common.rx.RxUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.ListEpisodeItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public abstract class BaseSeasonListFragment extends BaseSeasonItemFragment {

    /**
     * Subclasses pass this to their layout managers as the initial prefetch count.
     */
    protected static final int COUNT_PREFETCH_ITEM = 4;
    /**
     * Passed to RxUtils.createDelayCompletable before the default episode is focused; a row that
     * is not laid out by then is not found and gets no focus.
     */
    private static final int DEFAULT_FOCUS_DELAY = 700;

    @Inject
    DeeplinkViewModel deeplinkViewModel;

    @BindView(R.id.rv_list_item)
    protected CustomRecycleView episodeListView;
    @BindView(R.id.txt_season_description_layout)
    protected LinearLayout seasonDescriptionLayout;
    @BindView(R.id.txt_season_description_more)
    protected TextView seasonDescriptionMore;
    @BindView(R.id.episode_detail_layout)
    protected LinearLayout episodeDetailLayout;
    @BindView(R.id.episode_title)
    protected TextView episodeTitle;
    @BindView(R.id.episode_description)
    protected TextView episodeDescription;

    /**
     * Read from the tag of the container's parent in getContainerLayout and handed to each episode
     * adapter; it stays null if the container or its parent is null.
     */
    protected String pagePath;
    protected ExpandedDescriptionDialog expandedDescriptionDialog;

    public abstract int getFragmentLayout();

    @Override
    public abstract int getListItemColumnCount();

    public abstract int getEpisodeItemLayout();

    public abstract ItemActions getItemActions();

    protected abstract PageEntryTemplate getTemplate();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is made before loadSeason is called, so an emission caused by that load
        // reaches populate; errors go to logCommonError, and the subscription is released with
        // disposables.
        disposables.add(seasonItemViewModel.getIsSeasonLoadedRelay()
                .subscribe(this::populate, this::logCommonError));
        seasonItemViewModel.loadSeason();

        AccessibilityKt.setAccessibilityBlockingDelegates(requireView(), ca.ctv.ctvgo.R.id.focus_bait_left, ca.ctv.ctvgo.R.id.focus_bait_right);
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter and layout manager drops the list's references to them; the null
        // check covers a view that was never bound or has already been unbound.
        if (episodeListView != null) {
            episodeListView.setAdapter(null);
            episodeListView.setLayoutManager(null);
        }
        super.onDestroy();
    }

    /**
     * Runs on each season-loaded emission; when successful is false, the list is hidden but the
     * view model is still marked loaded.
     */
    protected void populate(boolean successful) {
        if (deeplinkViewModel.getDeepLinkIntent() == null) {
            txtSeasonDescription.setText(seasonItemViewModel.getDescription());
            // Posting waits until the text view has laid out the new text, because
            // isDescriptionEllipsis reads its Layout; the description box may be unbound by then,
            // hence the null check.
            txtSeasonDescription.post(() -> {
                if (seasonDescriptionLayout != null) {
                    seasonDescriptionLayout.setFocusable(isDescriptionEllipsis());
                }
            });
        }

        populateRecycler(successful);
        populateEpisodeDetailLayout(successful);
        seasonItemViewModel.setLoaded(true);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // The page path is stored as a tag on the container's parent view; with no container or no
        // parent it stays unset.
        if (container != null && container.getParent() != null) {
            this.pagePath = ViewExtension.getPagePathFromTag((ViewGroup) container.getParent());
        }

        // Tags the description box with a default scroll value of 300 under tag_default_scroll.
        seasonDescriptionLayout.setTag(R.string.tag_default_scroll, 300);

        // setupViews reads both the season and the deeplink view models, so injection must have
        // happened before the view is created.
        setupViews();
        return view;
    }

    protected void populateRecycler(boolean successful) {
        // Only a successful load with at least one episode gets an adapter; an empty or failed
        // load hides the whole list.
        if (successful && seasonItemViewModel.getEpisodeUiModels().size() > 0) {
            ListEpisodeItemAdapter episodeItemAdapter = new ListEpisodeItemAdapter(
                    seasonItemViewModel.getEpisodeUiModels(),
                    getEpisodeItemLayout(),
                    properties,
                    this::onItemFocusChanged,
                    pagePath,
                    disposables,
                    seasonItemViewModel);
            episodeListView.setAdapter(episodeItemAdapter);
            // Marks the list when no season selector is shown; the tag's value is the same
            // resource id as its key.
            if (!seasonItemViewModel.isSeasonSelectorVisible()) {
                episodeListView.setTag(R.string.tag_season_selector_is_hidden, R.string.tag_season_selector_is_hidden);
            }
            processDefaultFocus();
        } else {
            episodeListView.setVisibility(View.GONE);
        }
    }

    protected void processDefaultFocus() {
        // Both targets must be positive and the season must match. For example, focusSeason 2 and
        // focusEpisode 5 on season 2 scroll to the position the view model reports for episode 5,
        // while on season 3 nothing happens.
        if (focusSeason > 0 && focusEpisode > 0
                && (seasonItemViewModel.getSeasonNumber() == focusSeason)) {
            final int focusItemPosition = seasonItemViewModel
                    .getDefaultFocusEpisodePosition(focusEpisode);

            episodeListView.scrollToPosition(focusItemPosition);
            requestDefaultFocus(focusItemPosition);
        }
    }

    private void setupViews() {
        seasonDescriptionLayout.setOnFocusChangeListener((v, hasFocus) ->
                onSeasonDescriptionFocusChange(hasFocus));

        seasonDescriptionLayout.setOnClickListener((v) -> showMoreDescription());

        // The box is shown only when the view model has a season description, and it is hidden
        // whenever a deeplink intent exists; in that case populate also skips setting the text.
        if (seasonItemViewModel.isSeasonDescAvailable()) {
            seasonDescriptionLayout.setVisibility(View.VISIBLE);
        } else {
            seasonDescriptionLayout.setVisibility(View.GONE);
        }

        if (deeplinkViewModel.getDeepLinkIntent() != null) {
            seasonDescriptionLayout.setVisibility(View.GONE);
        }
    }

    protected void populateEpisodeDetailLayout(boolean successful){
        //Empty by default, subclasses may override
    }

    protected void onItemFocusChanged(Integer position){
        //Empty by default, subclasses may override
    }

    private void onSeasonDescriptionFocusChange(boolean hasFocus) {
        // Focus highlights the box with white_six, and losing focus sets it back to transparent.
        seasonDescriptionLayout.setBackgroundColor(getFragmentContext().getResources()
                .getColor(hasFocus ? R.color.white_six : R.color.transparent));
        if (hasFocus) {
            // The "more" label appears only while the box is focused and the last line is
            // ellipsized.
            if (isDescriptionEllipsis()) {
                seasonDescriptionMore.setVisibility(View.VISIBLE);
            }
        } else {
            seasonDescriptionMore.setVisibility(View.GONE);
        }
    }

    private void showMoreDescription() {
        // Clicks do nothing unless the "more" label is visible. The dialog is built once from the
        // title and description on first use and reused on later clicks.
        if (seasonDescriptionMore.getVisibility() == View.VISIBLE) {
            if (expandedDescriptionDialog == null) {
                expandedDescriptionDialog = ExpandedDescriptionDialog.newInstance(seasonItemViewModel.getTitle(),
                        seasonItemViewModel.getDescription(), null);
            }
            expandedDescriptionDialog.show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    private boolean isDescriptionEllipsis() {
        // The text counts as truncated when its last laid-out line reports ellipsized characters;
        // with no text view, no layout or zero lines, this returns false.
        Layout layout = txtSeasonDescription != null ? txtSeasonDescription.getLayout() : null;
        if (layout != null) {
            int lines = layout.getLineCount();
            return lines > 0 && (layout.getEllipsisCount(lines - 1) > 0);
        }
        return false;
    }

    private void requestDefaultFocus(final int index) {
        // The delayed task is added to disposables so it is cancelled along with them. The row is
        // looked up only after the delay; if it is missing, focus stays put and
        // DefaultFocusManager is not reset.
        disposables.add(RxUtils.createDelayCompletable(DEFAULT_FOCUS_DELAY).subscribe(() -> {
            View view = null;
            if (episodeListView.getLayoutManager() != null) {
                view = episodeListView.getLayoutManager().findViewByPosition(index);
            }
            if (view != null) {
                view.requestFocus();
                DefaultFocusManager.getInstance().resetFocus();
            }
        }));
    }

}
