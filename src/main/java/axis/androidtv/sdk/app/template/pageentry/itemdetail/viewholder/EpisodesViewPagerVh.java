/*
 * Shows an item's episodes as a pager with one page per season, switched either by a row of season
 * tabs or by a single selector button. During layout definition the view inflates its layout, gets
 * its dependencies injected, wires the selector views and picks which control is visible.
 * bindPageEntry then fills in the tabs or the selector text, and populate attaches the pager
 * adapter once. setCurrentItem is the shared path for changing season: it moves the pager, stores
 * the position on the selector and recolors the tabs, and focusing a tab also calls it. Default
 * focus runs only when the page helper reports valid focus data and no deep-link intent is
 * pending.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageHelper;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseSeasonViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.SeasonsPagerAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;
import axis.androidtv.sdk.app.utils.TvUtilsKt;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

public class EpisodesViewPagerVh extends BaseSeasonViewPagerVh implements PageEntrySetup<ItemDetailViewModel> {

    @Inject
    AdobeStateTracker adobeAnalyticsTracker;

    @Inject
    DeeplinkViewModel deeplinkViewModel;

    /**
     * Season position picked by processDefaultFocus, and also used as a child index into
     * seasonTabLayout, so in tab mode it must be a valid tab index.
     */
    protected int defaultFocusPosition;

    protected RelativeLayout mainLayout;
    /**
     * One child per season in tab mode, in the same order as the pager pages.
     */
    protected CustomLinerLayout seasonTabLayout;
    /**
     * The single selector button; its plain tag holds the current season position.
     */
    protected CustomLinerLayout seasonSelectorLayout;
    protected HorizontalScrollView seasonScrollView;
    protected TextView seasonSelectorTxt;

    protected EpisodesListEntryViewModel episodesViewModel;

    /**
     * Stores the episodes view model before registerViewItems runs.
     */
    public EpisodesViewPagerVh(View itemView, EpisodesListEntryViewModel episodesListEntryViewModel) {
        super(itemView);
        this.episodesViewModel = episodesListEntryViewModel;
        registerViewItems();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // Keeps the selector's tag in step with the pager, so it always holds the latest position
        // set here.
        seasonSelectorLayout.setTag(item);
        setupSeasonTabTextColor(item);
    }

    @Override
    protected void defineLayout(Context context) {
        mainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.episodes_list_entry_view_holder, null, false);
        ((ViewGroup) itemView).addView(mainLayout);

        // Fills the injected tracker and deep-link view model (see the members injector) before
        // setupLayout wires listeners that later read them.
        MainApplication.getMainComponent().inject(this);
        setupLayout();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);

        if (isSeasonSelectorVisible()) {
            // In selector mode only the first available season is shown, for example "Season 2" if
            // season 1 has no episodes; an empty list leaves the inflated text unchanged.
            List<ItemSummary> availableSeasons = episodesViewModel.getSeasonsWithAvailableEpisodes();
            if (isSeasonSelector()) {
                if (!availableSeasons.isEmpty()) {
                    seasonSelectorTxt.setText(getString(R.string.txt_season_prefix, String.valueOf(availableSeasons.get(0).getSeasonNumber())));
                }
            } else {
                // Build one tab per season.
                setupSeasonLayout(availableSeasons);
            }
        }
        // Runs even when the selector is hidden, so the pager is always populated.
        populate();
    }

    @Override
    public void registerViewItems() {
        addView(View.generateViewId());
    }

    @Override
    public void populate() {
        // Reuses an existing adapter, so rebinding neither rebuilds the pages nor repeats default
        // focus.
        baseSeasonItemAdapter = (BaseSeasonItemAdapter) viewPager.getAdapter();
        if (baseSeasonItemAdapter == null) {
            // Pages are built with the visibility flag, so the view model can shape them for the
            // hidden-selector case.
            baseSeasonItemAdapter = new SeasonsPagerAdapter(pageFragment.getParentFragmentManager(), episodesViewModel.createSeasonPager(getContext(), isSeasonSelectorVisible()));
            viewPager.setAdapter(baseSeasonItemAdapter);
            processDefaultFocus();
        }
    }

    @Override
    public void initialise(ItemDetailViewModel object) {

    }

    /**
     * The default listener does nothing; setupLayout attaches it to the selector button.
     */
    protected View.OnClickListener getOnClickListener() {
        return v -> {
            // Sub-classes should define their own action to handle click event.
        };
    }

    /**
     * False means tab mode; returning true switches every check here to the single-button
     * selector.
     */
    protected boolean isSeasonSelector() {
        return false;
    }

    /**
     * Three outcomes: the button alone, the scrolling tab row alone, or neither control when the
     * selector is hidden.
     */
    protected void setSelectionController() {
        boolean isSeasonSelectorVisible = isSeasonSelectorVisible();
        if (isSeasonSelectorVisible) {
            if (isSeasonSelector()) {
                seasonScrollView.setVisibility(View.GONE);
                seasonSelectorLayout.setVisibility(View.VISIBLE);
                // Resets the stored position to 0, matching the first season a new selector shows.
                seasonSelectorLayout.setTag(0);
            } else {
                seasonScrollView.setVisibility(View.VISIBLE);
                seasonSelectorLayout.setVisibility(View.GONE);
            }

        } else {
            // Hide season selector.
            seasonScrollView.setVisibility(View.GONE);
            seasonSelectorLayout.setVisibility(View.GONE);
        }
    }

    protected ItemDetailPageHelper getPageHelper() {
        // Returns null for any other fragment type, and that alone disables default focus.
        return pageFragment instanceof ItemDetailFragment ? ((ItemDetailFragment) pageFragment).getPageHelper() : null;
    }

    protected void processDefaultFocus() {
        if (getPageHelper() != null && getPageHelper().isFocusDataValid() && isSeasonSelectorVisible() && deeplinkViewModel.getDeepLinkIntent() == null) {
            defaultFocusPosition = episodesViewModel.getFocusSeasonPosition();
            if (isSeasonSelector()) {
                setCurrentItem(defaultFocusPosition);
                DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(), episodesViewModel.getEpisodeNumber());
            } else {
                // In tab mode the page key decides the focus target; other page types leave focus
                // where it is.
                switch (ItemDetailType.fromString(episodesViewModel.getPageKey())) {
                    case SEASON_DETAIL:
                        // Focusing the tab fires the tab focus listener, which calls
                        // setCurrentItem with the tab's index, so the pager still moves when focus
                        // is granted.
                        setSeasonTabFocus();
                        break;
                    case EPISODE_DETAIL:
                        // Episode pages move the pager explicitly first, then focus the tab and
                        // hand the season and episode numbers to the focus manager.
                        setCurrentItem(defaultFocusPosition);
                        setSeasonTabFocus();
                        DefaultFocusManager.getInstance().setFocus(episodesViewModel.getSeasonNumber(), episodesViewModel.getEpisodeNumber());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setupLayout() {

        seasonTabLayout = (CustomLinerLayout) itemView.findViewById(R.id.seasons_tab_layout);
        seasonSelectorLayout = (CustomLinerLayout) itemView.findViewById(R.id.season_selector_btn_layout);
        seasonSelectorTxt = (TextView) itemView.findViewById(R.id.season_selector_txt);
        seasonScrollView = (HorizontalScrollView) itemView.findViewById(R.id.season_scroll_view);

        boolean isSeasonSelectorVisible = isSeasonSelectorVisible();
        if (isSeasonSelectorVisible) {
            seasonTabLayout.setTag(R.string.key_request_child_focus, R.string.key_request_child_focus);
            // Mirrors the tab row for right-to-left locales and pins it to the start edge.
            seasonTabLayout.setLayoutDirection(UiUtils.isRtl(getContext()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            ((FrameLayout.LayoutParams) seasonTabLayout.getLayoutParams()).gravity = UiUtils.isRtl(getContext()) ? Gravity.END : Gravity.START;

            // Uses the same value under the default-scroll key that every season tab gets.
            seasonSelectorLayout.setTag(R.string.tag_default_scroll, 300);

            ImageView seasonSelectorArrowButton = itemView.findViewById(R.id.arrow_down);

            seasonSelectorLayout.setOnClickListener(getOnClickListener());
            // Swaps the text color, arrow icon and button background between the focused and
            // normal look.
            seasonSelectorLayout.setOnFocusChangeListener((v1, hasFocus) -> {
                if (hasFocus) {
                    seasonSelectorTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
                    seasonSelectorArrowButton.setImageResource(R.drawable.ic_arrow_down_blue);
                    v1.findViewById(R.id.season_selector_btn).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corner_focused, null));
                } else {
                    seasonSelectorTxt.setTextColor(Color.WHITE);
                    seasonSelectorArrowButton.setImageResource(R.drawable.ic_arrow_down_white);
                    v1.findViewById(R.id.season_selector_btn).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.item_detail_btn_normal, null));
                }
            });
        }

        setupViewPager();
        setSelectionController();
    }

    private void setupViewPager() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewPager.setLayoutParams(layoutParams);
        // With swiping turned off, seasons change only through setCurrentItem.
        viewPager.setPagingEnabled(false);
    }

    private void setupSeasonLayout(List<ItemSummary> seasons) {
        int leftPadding = (int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_left_d10_main);
        // A single season gets its own tab width; any other count uses the standard width.
        int seasonTabItemWidth = (int) UiUtils.getDimensionRes(getContext(), (seasons.size() == 1) ? R.dimen.width_d1_season_tab_item_for_1_item : R.dimen.width_d1_season_tab_item);

        // Clears old tabs so that rebinding does not duplicate them.
        seasonTabLayout.removeAllViews();

        for (int seasonIndex = 0; seasonIndex < seasons.size(); seasonIndex++) {
            RelativeLayout seasonTabItemLayout = getSeasonItemLayout(seasons.size(), seasons.get(seasonIndex).getSeasonNumber(), seasonIndex, seasonTabItemWidth, leftPadding);
            seasonTabItemLayout.setId(View.generateViewId());

            seasonTabLayout.addView(seasonTabItemLayout);
        }
        // Sends one episode-list view event each time the tabs are rebuilt.
        trackEpisodeListView();
    }

    private View.OnFocusChangeListener seasonTabOnFocusChangeListener = (v, hasFocus) -> {
        // The tag is the tab's position, not the season number: for seasons numbered 3 and 4,
        // focusing the second tab calls setCurrentItem(1).
        int season = Integer.parseInt(v.getTag().toString());
        if (hasFocus) {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.VISIBLE);
            setCurrentItem(season);
        } else {
            v.findViewById(R.id.season_tab_item_line).setVisibility(View.GONE);
        }
    };

    private RelativeLayout getSeasonItemLayout(int seasonCount, int seasonNumber, int index, int width, int paddingLeft) {
        RelativeLayout seasonItemLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.season_tab_item_layout, null);
        seasonItemLayout.setOnFocusChangeListener(seasonTabOnFocusChangeListener);
        // The plain tag read by the focus listener; the keyed tag on the next line is stored
        // separately and does not overwrite it.
        seasonItemLayout.setTag(index);
        seasonItemLayout.setTag(R.string.tag_default_scroll, 300);
        seasonItemLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Only the start padding is replaced, so the layout's other paddings are kept.
        seasonItemLayout.setPaddingRelative(paddingLeft, seasonItemLayout.getPaddingTop(), seasonItemLayout.getPaddingEnd(), seasonItemLayout.getPaddingBottom());

        TextView seasonTabItemTxt = (TextView) seasonItemLayout.findViewById(R.id.season_tab_item_txt);
        seasonTabItemTxt.setText(getString(R.string.txt_season_prefix, String.valueOf(seasonNumber)));

        // Passes the position, season number and season count on to the extension for the tab
        // label.
        EpisodesViewPagerVhExtensions.seasonLabel(seasonTabItemTxt, index, seasonNumber, seasonCount);

        return seasonItemLayout;
    }

    private void setupSeasonTabTextColor(int selectedPosition) {
        for (int i = 0; i < seasonTabLayout.getChildCount(); i++) {
            TextView tabItemId = seasonTabLayout.getChildAt(i).findViewById(R.id.season_tab_item_txt);
            // Only the tab at the selected position gets the selected color; every other tab is
            // reset to the normal color.
            int tabTextColor = i == selectedPosition ? R.color.season_tab_text_selected_color : R.color.season_tab_text_color;
            tabItemId.setTextColor(getResources().getColor(tabTextColor));
        }
    }

    private void setSeasonTabFocus() {
        // If the position has no matching child, getChildAt returns null here.
        seasonTabLayout.getChildAt(defaultFocusPosition).requestFocus();
        seasonTabLayout.setFocusedView(defaultFocusPosition);
    }

    private void trackEpisodeListView() {
        ScreenType screenType = TvUtilsKt.getRootScreenType(pageFragment.getActivity());
        // A missing season number is sent as an empty string.
        adobeAnalyticsTracker.trackEpisodeListView(screenType, episodesViewModel.getTitle(), Optional.ofNullable(episodesViewModel.getSeasonNumber()).map(Object::toString).orElse(""));
    }

    protected boolean isSeasonSelectorVisible() {
        // Hidden for coming-soon shows; for special details only shown when there are real (non-zero) seasons.
        return !episodesViewModel.isComingSoonShow()
                && (!episodesViewModel.isSpecialDetail()
                || Optional.of(episodesViewModel.getSeasons())
                .map(ItemList::getItems)
                .filter(itemSummaries -> itemSummaries.size() > 0)
                .map(itemSummaries -> itemSummaries.size() != 1 || itemSummaries.get(0).getSeasonNumber() != 0)
                .orElse(false)
        );
    }
}
