/*
 * Shows one of the profile's user lists (bookmarks, continue watching or watch history) as a grid,
 * choosing the list from the page key in the "page_route" argument. onViewCreated maps that key to
 * a ListItemType, sets the heading and side margins once, and loadData asks AccountViewModel for
 * page 1 of up to 50 items. On success the items are wrapped in a locally built Page, made of a
 * text header entry plus list entries, which is stored in the PageViewModel and shown through a
 * CsUserListItemAdapter sized by getConfigHelper and getSpanCount. Profile update events reload
 * the list when they affect the shown type. The bottom back-to-top entry scrolls the list up and
 * focuses its first row.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.PageMetadata;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentStaticPageBinding;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.continuous.adapter.CsUserListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.ui.widget.BottomEntryProvider;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;
import axis.androidtv.sdk.app.ui.widget.GridSpacingDecoration;
import axis.androidtv.sdk.app.utils.FocusUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The BottomEntryProvider methods at the end show or hide the included back-to-top row. binding is
 * non-null only from onCreateView until onDestroyView, and every method here that touches it must
 * run inside that window.
 */
public class StaticPageFragment extends PageFragment implements BottomEntryProvider {
    private FragmentStaticPageBinding binding;

    private static final String MOVIES_TITLE = "Movies";
    private static final String TV_TITLE = "TV";
    private static final String WATCH_HISTORY_TITLE = "Watch History";
    /**
     * Only page 1 with this size is ever requested, and no further pages are fetched here, so at
     * most 50 items are shown.
     */
    private static final int PAGE_SIZE = 50;
    private static final int PAGE = 1;
    /**
     * This is an index into the RecyclerView's currently attached child views, not an adapter
     * position.
     */
    private static final int FIRST_FOCUSABLE_ROW_POS = 0;

    private ListItemType itemType;
    private PageRoute pageRoute;
    private AccountViewModel accountViewModel;
    /**
     * This is an instance field, so it outlives view re-creation: a second onViewCreated on the
     * same fragment skips the heading, margins, load and profile subscription.
     */
    private boolean hasLoaded = false;
    /**
     * The same value is used for both the text and background opacity of the header entry's custom
     * fields.
     */
    private static final Double OPACITY_VALUE = 100.0;
    private static final Double BACKGROUND_OPACITY_VALUE = OPACITY_VALUE;

    @Inject
    protected PlayActionsHelper playActionsHelper;
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pageRoute may be null, and in that case getListItemTypeByKey returns null and createPage
        // leaves the page key unset.
        pageRoute = (PageRoute) FragmentUtils.getParcelableArg(this, "page_route");
        // These three assignments run before the hasLoaded check, so they are refreshed each time
        // the view is created, even when loading is skipped.
        accountViewModel = new AccountViewModel(pageViewModel.getContentActions());
        itemType = getListItemTypeByKey();
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        // If itemType is null or none of the three types below, the heading stays visible with
        // whatever text the layout gives it.
        binding.txtHeading.setVisibility(View.VISIBLE);
        if (itemType != null) {
            if (itemType == ListItemType.CONTINUE_WATCHING) {
                binding.txtHeading.setText(getFragmentContext().getString(R.string.txt_cw_heading));
            } else if (itemType == ListItemType.BOOKMARKS) {
                binding.txtHeading.setText(getFragmentContext().getString(R.string.txt_watchlist_heading));
            } else if (itemType == ListItemType.WATCHED) {
                binding.txtHeading.setText(getFragmentContext().getString(R.string.txt_cw_watch_history));
            }
        }

        // The cast requires rvList's parent to supply MarginLayoutParams; the same horizontal
        // margin is applied to both sides.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvList.getLayoutParams();
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_horizontal_cw_list);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.margin_horizontal_cw_list);
        binding.rvList.setLayoutParams(params);
        binding.rvList.requestLayout();
        loadData();
        // The subscription is registered after the first load, so later reloads come only from
        // onProfileUpdate.
        disposables.add(accountViewModel.getProfileUpdates().subscribe(this::onProfileUpdate));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A binding created earlier in setupLayout is kept; otherwise one is bound to the freshly
        // created root view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null && rootView != null) {
            binding = FragmentStaticPageBinding.bind(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view references; after this, the methods that
        // dereference binding must not run until the view is created again.
        binding = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_static_page;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    public void onMainAction(String transition) {
        // Only the "back_to_top" transition is acted on, and every other value is ignored.
        if ("back_to_top".equals(transition)) {
            onBackToTop();
        }
    }

    @Override
    protected void setupFocusBaits() {
        //No implementation.
    }

    @Override
    protected void setupLayout() {
        // The layout manager set here is a placeholder, which initListView replaces with a
        // GridLayoutManager when the first list arrives.
        unbinder = ButterKnife.bind(this, rootView);
        binding = FragmentStaticPageBinding.bind(rootView);
        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        binding.rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // The view model is scoped to this fragment, so viewModelFactory must already be injected
        // when this runs.
        return new ViewModelProvider(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected void simulateDpadDownEvent() {
        // A synthetic D-pad down key is sent through ScrollUtils only while the activity's
        // navigation bar is not visible.
        View navigationBar = requireActivity().findViewById(R.id.navigation_bar);
        if (!FocusUtils.isViewVisible(navigationBar)) {
            ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    private void loadData() {
        // Only the page number and size are set on the params; which list is fetched is decided by
        // itemType.
        ListParams listParams = new ListParams("");
        listParams.setPage(PAGE);
        listParams.setPageSize(PAGE_SIZE);

        // All UI work happens in doOnSuccess. On error the progress bar is shown and the empty
        // error consumer swallows the throwable, so nothing retries here.
        disposables.add(accountViewModel.resolveItemList(itemType, listParams)
                .doOnError(e -> showProgressBar())
                .doOnSuccess(itemList -> {
                    hideProgressBar();
                    onLoadSuccess(itemList);
                })
                .subscribe(itemList -> { }, throwable -> { }));
    }

    private void onLoadSuccess(ItemList itemList) {
        // The page is stored in the view model before the list view is built from it. The
        // back-to-top click listener is set again on every successful load.
        Page page = createPage(itemList);
        pageViewModel.setPage(page);
        setupListView(page);
        simulateDpadDownEvent();
        binding.include.backToTop.setOnClickListener(view -> onBackToTop());
    }

    private void setupListView(Page page) {
        // The key is null when no pageRoute was given, and in that case no adapter is installed.
        if (page.getKey() == null) {
            return;
        }

        // The grid layout and spacing decoration are set up only while no adapter exists, so
        // reloads reuse them instead of adding a second decoration.
        if (binding.rvList.getAdapter() == null) {
            initListView(page);
        }

        // Each load installs a new adapter over the whole fetched list, replacing the previous
        // one.
        CsUserListItemAdapter listItemAdapter = new CsUserListItemAdapter(this,
                page.getList(), getConfigHelper(page.getKey()), getSpanCount(page.getKey()),
                pageViewModel.getContentActions());

        binding.rvList.setAdapter(listItemAdapter);
    }

    private void initListView(Page page) {
        ListItemConfigHelper itemConfigHelper = getConfigHelper(page.getKey());
        int spanCount = getSpanCount(page.getKey());
        // The span count comes from getSpanCount, which must stay consistent with the span count
        // resource chosen in getConfigHelper.
        binding.rvList.setLayoutManager(new GridLayoutManager(getFragmentContext(), spanCount));
        binding.rvList.addItemDecoration(new GridSpacingDecoration(spanCount, itemConfigHelper.getCalculatedItemWidth(), itemConfigHelper.getVerticalSpacing()));
    }

    private ListItemConfigHelper getConfigHelper(String key) {
        ListEntryVmFactory vmFactory = new ListEntryVmFactory(pageViewModel.getContentActions());
        // Bookmarks use "poster" images and bookmarked_span_count; every other key, unknown keys
        // included, uses "wallpaper" images and continue_watching_and_watched_span_count.
        ListItemConfigHelper continuousItemConfig = vmFactory.getContinuousItemConfig(getFragmentContext(), AppImageType.fromString(
                !key.equals(StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue()) ? "wallpaper" : "poster"),
                !key.equals(StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue()) ? R.integer.continue_watching_and_watched_span_count
                        : R.integer.bookmarked_span_count,
                R.dimen.margin_cs_list,
                R.dimen.margin_cs_list_item,
                R.layout.u_row_list_item);
        // This vertical spacing replaces the factory's value, and initListView reads it for
        // GridSpacingDecoration.
        continuousItemConfig.setVerticalSpacing(UiUtils.getPixelDimensionRes(getFragmentContext(), R.dimen.vertical_margin_custom_cs_list_item));

        // The key picks the list params and click behaviour; any other key gets neither a list
        // params nor a click listener.
        if (StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue().equals(key)) {
            populateWatchList(continuousItemConfig);
        } else if (StaticPage.ACCOUNT_PROFILE_CONTINUE_WATCHING.getStaticPageValue().equals(key)) {
            populateContinueWatching(continuousItemConfig);
        } else if (StaticPage.ACCOUNT_PROFILE_WATCHED.getStaticPageValue().equals(key)) {
            populateWatchHistory(continuousItemConfig);
        }

        return continuousItemConfig;
    }

    private void populateContinueWatching(ListItemConfigHelper listItemConfigHelper) {
        // continue watching
        listItemConfigHelper.setListParams(new ListParams(ListItemType.CONTINUE_WATCHING.toString()));
        // Continue-watching items open through the play action helper rather than page navigation.
        setItemClickListener(listItemConfigHelper);
    }

    private void populateWatchHistory(ListItemConfigHelper listItemConfigHelper) {
        // watched
        listItemConfigHelper.setListParams(new ListParams(ListItemType.WATCHED.toString()));
        setItemClickListener(listItemConfigHelper);
    }

    /**
     * The bookmarks key returns bookmarked_span_count and the continue-watching and watched keys
     * return the shared count; anything else gets a single column.
     */
    private int getSpanCount(String key) {
        if (StaticPage.ACCOUNT_PROFILE_BOOKMARKS.getStaticPageValue().equals(key)) {
            return UiUtils.getIntegerRes(getFragmentContext(), R.integer.bookmarked_span_count);
        } else if (StaticPage.ACCOUNT_PROFILE_CONTINUE_WATCHING.getStaticPageValue().equals(key) ||
                StaticPage.ACCOUNT_PROFILE_WATCHED.getStaticPageValue().equals(key)) {

            return UiUtils.getIntegerRes(getFragmentContext(), R.integer.continue_watching_and_watched_span_count);
        } else {
            return 1;
        }
    }

    private void populateWatchList(ListItemConfigHelper listItemConfigHelper) {
        HashMap<String, Object> customFields = new HashMap<>();

        // Asset titles are hidden on bookmark tiles.
        customFields.put(PropertyKey.ASSET_TITLE_POSITION.toString(), PropertyValue.NONE.toString());
        PageEntryProperties pageEntryProperties = new PageEntryProperties(customFields);

        listItemConfigHelper.setRowProperties(pageEntryProperties);
        listItemConfigHelper.setListParams(new ListParams(ListItemType.BOOKMARKS.toString()));
        listItemConfigHelper.setItemClickListener((itemSummary, position, entryType) -> {
            // Example: an item with no path opens the player directly, while an item with a path
            // navigates to that page instead.
            if (StringUtils.isNull(itemSummary.getPath())) {
                OpenPageUtils.openPlayerPage(requireActivity(), itemSummary);
            } else {
                navigationViewModel.changePage(itemSummary.getPath());
            }
        });

    }

    private void setItemClickListener(ListItemConfigHelper listItemConfigHelper) {
        // Only the item summary and a callback are passed to the helper, and the callback opens
        // the player page for the clicked item.
        listItemConfigHelper.setItemClickListener((itemSummary, position, entryType) -> playActionsHelper.handlePlayAction(
                null,
                itemSummary,
                null,
                model -> handlePlayAction(itemSummary),
                null));
    }

    private void handlePlayAction(ItemSummary itemSummary) {
        OpenPageUtils.openPlayerPage(requireActivity(), itemSummary);
    }

    private void onProfileUpdate(ProfileModel.Action action) {
        // Example: while bookmarks are shown, a WATCHED event is ignored, but a BOOKMARK_ADD or
        // BOOKMARK_REMOVE event refetches the list. A WATCHED event refetches both the watched and
        // the continue-watching lists.
        switch (action) {
            case WATCHED:
                if (itemType == ListItemType.WATCHED || itemType == ListItemType.CONTINUE_WATCHING) {
                    loadData();
                }
                break;
            case BOOKMARK_ADD:
            case BOOKMARK_REMOVE:
                if (itemType == ListItemType.BOOKMARKS) {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    private Page createPage(ItemList itemList) {
        // Bookmarks get the localized bookmarks title; any other type, continue watching included,
        // gets the fixed "Watch History" title.
        Page page = new Page().list(itemList).metadata(new PageMetadata())
                .title(itemType == ListItemType.BOOKMARKS ?
                        getFragmentContext().getString(R.string.bookmarks_txt) : WATCH_HISTORY_TITLE)
                .entries(getPageEntries(itemList));
        // The key copied here is what setupListView, getConfigHelper and getSpanCount later switch
        // on.
        if (pageRoute != null) {
            page.key(pageRoute.getPageSummary().getKey());
            page.path(pageRoute.getPageSummary().getPath());
        }
        return page;
    }

    private List<PageEntry> getPageEntries(ItemList itemList) {
        List<PageEntry> entries = new ArrayList<>();
        // The header text entry always comes first. Continue watching adds no list entry after it,
        // watch history adds a single entry, and bookmarks add up to two.
        entries.add(getPageTxtEntry());
        if (itemType == ListItemType.BOOKMARKS) {
            getBookmarksEntry(itemList, entries);
        } else if (itemType == ListItemType.WATCHED) {
            entries.add(getPageEntry(itemList, PageEntryTemplate.WATCH_HISTORY.toString(), null));
        }

        return entries;
    }

    private void getBookmarksEntry(ItemList itemList, List<PageEntry> entries) {
        ItemList movieList = null;
        ItemList tvList = null;
        // Items are split by type: MOVIE goes to the movies group and every other type to TV.
        // Example: [movie, episode, movie] gives a movies list of 2 and a TV list of 1.
        for (int i = 0; i < itemList.getItems().size(); i++) {
            if (itemList.getItems().get(i).getType() == ItemSummary.TypeEnum.MOVIE) {
                movieList = getItemList(itemList, movieList, i);
            } else {
                tvList = getItemList(itemList, tvList, i);
            }
        }

        // A group with no items was never created, so it adds no entry; an empty bookmark list
        // yields only the header.
        if (movieList != null) {
            entries.add(getPageEntry(movieList, PageEntryTemplate.P1.toString(), MOVIES_TITLE));
        }

        if (tvList != null) {
            entries.add(getPageEntry(tvList, PageEntryTemplate.T1.toString(), TV_TITLE));
        }
    }

    /**
     * The second parameter serves for either group despite its name; it is created on the first
     * item, and the same list is returned so the caller can keep accumulating.
     */
    private ItemList getItemList(ItemList itemList, ItemList movieList, int i) {
        if (movieList == null) {
            movieList = new ItemList();
        }
        movieList.addItemsItem(itemList.getItems().get(i));
        return movieList;
    }

    private PageEntry getPageTxtEntry() {
        PageEntry entry = new PageEntry();
        // The header entry uses the H11 text template, with styling taken from getCustomFields.
        entry.setTemplate(PageEntryTemplate.H11.toString());
        entry.setType(PageEntry.TypeEnum.TEXTENTRY);
        Map<String, Object> descriptionValues = getCustomFields();
        entry.setCustomFields(descriptionValues);
        return entry;
    }

    private Map<String, Object> getCustomFields() {
        // Each colour is a nested map of colour value and opacity, stored under the TEXT_COLOR and
        // BACKGROUND_COLOR keys, and text is left-aligned.
        Map<String, Object> descriptionValues = new HashMap<>();
        HashMap<String, Object> textColor = new HashMap<>();
        textColor.put(PropertyKey.COLOR.toString(), UiUtils.getColorResource(getFragmentContext(), R.color.white_three));
        textColor.put(PropertyKey.OPACITY.toString(), OPACITY_VALUE);
        HashMap<String, Object> backgroundColor = new HashMap<>();
        backgroundColor.put(PropertyKey.COLOR.toString(), UiUtils.getColorResource(getFragmentContext(), R.color.colorPrimary));
        backgroundColor.put(PropertyKey.OPACITY.toString(), BACKGROUND_OPACITY_VALUE);
        descriptionValues.put(PropertyKey.TEXT_COLOR.toString(), textColor);
        descriptionValues.put(PropertyKey.BACKGROUND_COLOR.toString(), backgroundColor);
        descriptionValues.put(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT.toString(), PropertyValue.LEFT);
        return descriptionValues;
    }

    private PageEntry getPageEntry(ItemList movies, String template, String title) {
        // The list's size is set to its item count. The title also serves as the id, so the
        // watch-history entry, whose title is null, has a null id.
        return new PageEntry().list(movies.size(movies.getItems().size()))
                .template(template)
                .type(PageEntry.TypeEnum.LISTENTRY)
                .title(title)
                .id(title)
                .customFields(new LinkedTreeMap<>());
    }

    private ListItemType getListItemTypeByKey() {
        if (pageRoute == null) {
            return null;
        }
        // Page keys other than the three account-profile lists map to a null type.
        StaticPage page = StaticPage.fromString(pageRoute.getPageSummary().getKey());
        ListItemType type = null;
        switch (page) {
            case ACCOUNT_PROFILE_BOOKMARKS:
                type = ListItemType.BOOKMARKS;
                break;
            case ACCOUNT_PROFILE_WATCHED:
                type = ListItemType.WATCHED;
                break;
            case ACCOUNT_PROFILE_CONTINUE_WATCHING:
                type = ListItemType.CONTINUE_WATCHING;
                break;
            default:
                // do nothing
        }
        return type;
    }

    private void onBackToTop() {
        // The listener is attached only when the list can still scroll up. At the first idle state
        // it removes itself and focuses the first child once scrolling has finished.
        if (binding.rvList.canScrollVertically(-1)) {
            binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.rvList.removeOnScrollListener(this); // cleanup
                        focusFirstItem();
                    }
                }
            });
        }
        // call this method to initiate scroll
        binding.rvList.smoothScrollToPosition(0);
        // The outer scroll view is also moved to the top. The focus call right after covers the
        // case where the list is already at the top and no listener was attached.
        binding.scrollViewContainer.fullScroll(ScrollView.FOCUS_UP);
        focusFirstItem();
    }

    private void focusFirstItem() {
        // This returns null when no children are laid out, and then focus is left unchanged.
        View childView = binding.rvList.getChildAt(FIRST_FOCUSABLE_ROW_POS);
        if (childView != null) {
            childView.requestFocus();
        }
    }

    @Override
    public void addBottomEntry() {
        // Visibility and focusability change together, so the hidden button cannot take D-pad
        // focus; isBottomEntryAdded checks visibility only.
        binding.include.getRoot().setVisibility(View.VISIBLE);
        binding.include.backToTop.setFocusable(true);
    }

    @Override
    public void removeBottomEntry() {
        binding.include.getRoot().setVisibility(View.GONE);
        binding.include.backToTop.setFocusable(false);
    }

    @Override
    public boolean isBottomEntryAdded() {
        return binding.include.getRoot().getVisibility() == View.VISIBLE;
    }
}
