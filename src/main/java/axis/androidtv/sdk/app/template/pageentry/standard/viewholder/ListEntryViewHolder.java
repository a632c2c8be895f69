/*
 * Binds one horizontal row of a page to its list view model. It registers and lays out the row,
 * loads the next page of the list, builds the adapter once, and reacts to focus, clicks and
 * context menu requests on its tiles. The constructor injects dependencies, wires click and menu
 * callbacks into the view model's item config helper, and registers the views. bindPageEntry then
 * runs prePopulate, which either shows the list at hand or fetches a page and populates once it
 * arrives. Clicks lead to link navigation, playback or a page change, and most also record shelf
 * tracking and analytics keyed by the row's position on the page.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.tvProvider.utils.TvProviderUtilsKt;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.AppCustomFieldUtilsKt;
import axis.androidtv.sdk.app.utils.ItemListUtilsKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.PageEntryUtil;
import axis.androidtv.sdk.app.utils.SharedPreferenceUtil;
import axis.androidtv.sdk.app.utils.ShelfTrackingUtil;
import axis.androidtv.sdk.app.utils.SignInUtils;
import axis.androidtv.sdk.app.utils.TvUtilsKt;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public class ListEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<ListEntryViewModel> {

    /**
     * Number of tiles the grid layout manager prefetches when this row sits inside another
     * scrolling list.
     */
    private final static int INITIAL_PREFETCH_COUNT = 6;

    protected final ListEntryViewModel listEntryViewModel;
    protected TextView txtRowTitle;
    protected TextView txtCustomTagLine;
    protected TextView txtItemCountTile;

    @Inject
    protected AnalyticsViewModel analyticsViewModel;

    /**
     * Receives the adapter position of a focused tile; bindItemAdapter installs it on the config
     * helper before the adapter is built.
     */
    protected Action1<Integer> onItemFocusListener = this::onCall;
    @Inject
    protected PlayActionsHelper playActionsHelper;

    public ListEntryViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int rowResourceId) {
        super(itemView, rowResourceId);
        this.listEntryViewModel = listEntryViewModel;

        // Injection runs first so the injected helpers exist before any callback wired below can
        // fire.
        MainApplication.getMainComponent().inject(this);

        // Click and menu callbacks live on the view model's shared config helper, so the adapter's
        // tiles reach this holder through it.
        listEntryViewModel.getListItemConfigHelper().setItemClickListener(this::onItemClick);
        //bind on item menu listener
        listEntryViewModel.getListItemConfigHelper().setItemMenuListener(this::onMenuClick);

        // A subclass that returns false from isPreRegister skips registering the views here.
        if (isPreRegister()) {
            registerViewItems();
        }
    }

    @Override
    public void registerViewItems() {
        // An invalid row is hidden rather than inflated; a valid one is shown with the bottom
        // margin from a dimension resource.
        if (validateRowEntry()) {
            addView(rowResourceId);
            setupLayout();
            setupCustomProperties();
            showViewHolder(0, (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_list));
        } else {
            hideViewHolder();
        }
    }

    @Override
    public void populate() {
        // Binding happens on the first call, when there is no adapter yet, and again whenever the
        // view model says the adapter may be updated.
        if (listEntryViewModel.isAdapterUpdatable() || listEntryItemAdapter == null) {
            bindItemAdapter();

            // Lists from the PAPI source use their own title; all other lists use the row title
            // from the view model.
            String rowTitle = ItemListUtilsKt.isPapiList(listEntryViewModel.getItemList())
                    ? listEntryViewModel.getItemList().getTitle()
                    : listEntryViewModel.getRowTitle();
            UiUtils.setTextWithVisibility(txtRowTitle, rowTitle, false);
            // The count tile shows only if it is in the layout, the build is not TSN, the entry
            // asks for an item count and is not a collections entry, and the title just set is not
            // empty. The title must therefore be set before this check.
            Optional.ofNullable(txtItemCountTile)
                    .filterNot(view->ConfigUtil.isTsn())
                    .filter(view -> PageEntryUtil.isShowItemCount(listEntryViewModel.getPageEntry()) &&
                                    !PageEntryUtil.isCollections(listEntryViewModel.getPageEntry()))
                    .filterNot(view -> txtRowTitle.getText().toString().isEmpty())
                    .executeIfPresent(view -> {
                        view.setVisibility(View.VISIBLE);
                        int actualListSize = listEntryViewModel.getActualListSize();
                        // Noovo uses a plain format string; other builds pick a plural form for
                        // the count, such as 1 item versus 12 items.
                        view.setText(ConfigUtil.isNoovo()
                                ? getResources().getString(R.string.row_all_item_count_title,
                                actualListSize)
                                : getResources().getQuantityString(R.plurals.all_item_count_title,
                                actualListSize, actualListSize));
                    });
        }
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        setLayoutManager();
        setupLayoutPaddings();
    }

    private void setupLayoutPaddings() {
        // Only Crave item detail pages get the extra start padding; other pages keep the layout's
        // padding.
        if (ConfigUtil.isCrave() && listEntryViewModel.isItemDetailPage()) {
            // content start padding
            int paddingStart = UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_idp_content);

            listEntryView.setPadding(paddingStart,
                    listEntryView.getPaddingTop(),
                    listEntryView.getPaddingRight(),
                    listEntryView.getPaddingBottom());

            View titlesLayout = itemView.findViewById(R.id.layout_titles);
            if (titlesLayout != null) {
                // The titles row is indented by the content padding plus the focus highlight
                // border width, while the list itself gets only the content padding.
                titlesLayout.setPadding(paddingStart + UiUtils.getPixelDimensionRes(getContext(),
                        R.dimen.focus_highlight_border),
                        titlesLayout.getPaddingTop(),
                        titlesLayout.getPaddingRight(),
                        titlesLayout.getPaddingBottom());
            }
        }
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        // prePopulate decides whether to show the list at once or fetch it first, so it runs after
        // the base class has bound the fragment.
        prePopulate();
    }

    @Override
    protected boolean validateRowEntry() {
        return listEntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        // row header title view
        txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        txtCustomTagLine = itemView.findViewById(R.id.txt_list_custom_tag_line);
        txtItemCountTile = itemView.findViewById(R.id.txt_item_count_title);
    }

    @Override
    protected void setupListView() {
        // list entry view
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        // A fresh id keeps rows inflated from the same layout from sharing one view id.
        listEntryView.setId(View.generateViewId());
        listEntryView.setHasFixedSize(true);
        // With no item animator, item changes are drawn at once without animation.
        listEntryView.setItemAnimator(null);

        // Rows without a title skip the content description and the recycler accessibility setup.
        if (listEntryViewModel.getRowTitle() != null) {
            String rowTitleAnnouncement = listEntryViewModel.getRowTitleAnnouncement(getContext());
            listEntryView.setContentDescription(rowTitleAnnouncement);
            AccessibilityKt.setupAccessibilityForRecycler2(listEntryView, rowTitleAnnouncement);
        }

        setupCustomProperties();
        AccessibilityKt.setAccessibilityBlockingDelegates(itemView, ca.ctv.ctvgo.R.id.focus_bait_left,
                ca.ctv.ctvgo.R.id.focus_bait_right);
    }

    protected void prePopulate() {
        if (validateRowEntry()) {
            String channelNumber = listEntryViewModel.getChannelName();
            String rowTitle = listEntryViewModel.getRowTitle();
            if (rowTitle != null && rowTitle.equalsIgnoreCase(channelNumber)) {
                // channel row: load the list so the TV provider channel can be created (a list that came with its
                // first page has it: the page after it would stand before it in the row)
                if (listEntryViewModel.getCurrentListSize() > 0) onListLoaded(listEntryViewModel.getItemList());
                else prepareListWithParams();
            } else if (listEntryViewModel.isPreLoadList()) {
                // Rows marked for preloading fetch the next page before showing anything; all
                // other rows populate from the list the view model already holds.
                prepareListWithParams();
            } else {
                populate();
            }
        }
    }

    private void prepareListWithParams() {
        // Requests the page after the current one at the same size; for example, page 1 of size 20
        // leads to a request for page 2 of size 20.
        ListParams listParams = listEntryViewModel.getDefaultListParams(
                listEntryViewModel.getPaging().getPage() + 1, listEntryViewModel.getPaging().getSize());
        loadList(listParams);
    }

    protected void loadList(ListParams params) {
        // The subscription joins the holder's disposable set, and the subscriber drops errors, so
        // a failed fetch never reaches onListLoaded and the row stays as it was.
        disposable.add(
                listEntryViewModel.getListActions().getItemList(params)
                        .doOnSuccess(this::onListLoaded)
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    protected void onListLoaded(ItemList itemList) {
        String channelNumber = listEntryViewModel.getChannelName();
        // A TV provider channel is created only for a non-empty list whose row title matches the
        // channel name, ignoring case.
        if (itemList.getItems().size() > 0) {
            if (listEntryViewModel.getRowTitle() != null && listEntryViewModel.getRowTitle().equalsIgnoreCase(channelNumber)) {
                TvProviderUtilsKt.createChannel(getContext(), itemList, channelNumber);
            }
        }

        // The view model takes the new list before populate runs, because populate reads it back
        // for the title and the item count.
        listEntryViewModel.updateItemList(itemList);
        populate();
    }

    protected void bindItemAdapter() {
        // The adapter is built only once per list view, and later populate calls reuse it. The
        // cast below holds because getItemAdapter returns a ListEntryItemAdapter, and any override
        // must keep that type.
        if (listEntryView.getAdapter() == null) {
            //bind on focus item listener
            listEntryViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);

            // set list item adapter
            listEntryItemAdapter = getItemAdapter();
            // Stable ids let the RecyclerView keep tiles matched to their items across updates.
            listEntryItemAdapter.setHasStableIds(true);

            //set list item summary manager
            listEntryViewModel.setListItemSummaryManager(
                    ((ListEntryItemAdapter) listEntryItemAdapter).getListItemSummaryManager());

            // set list item adapter to list
            listEntryView.setAdapter(listEntryItemAdapter);
        }
    }

    protected ListEntryItemAdapter getItemAdapter() {
        // The list comes from the Kotlin extension getItemListForAdapter, and the view model's
        // custom link reaches the adapter's link tiles.
        return new ListEntryItemAdapter(pageFragment, ListEntryViewHolderExtensionKt.getItemListForAdapter(this),
                listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions(),
                listEntryViewModel.getCustomLink());
    }

    protected void onCall(Integer position) {
        // Scrolls the row so a newly focused tile lies fully on screen; nothing happens if that
        // tile's holder is not laid out.
        RecyclerView.ViewHolder holder = listEntryView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }

        int[] itemLocationOnScreen = new int[2];
        holder.itemView.getLocationOnScreen(itemLocationOnScreen);

        final int screenWidth = UiUtils.getScreenWidth(getContext());
        final int leftPosition = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // A tile that runs past the right edge is scrolled so its left edge sits at the list
        // margin. With screen width 1920, margin 50 and a tile at x 1800 of width 300, the row
        // scrolls by 1750 and the tile starts at x 50.
        if (itemLocationOnScreen[0] + holder.itemView.getWidth() >= screenWidth) {
            listEntryView.smoothScrollBy(itemLocationOnScreen[0] - leftPosition, 0);
        } else if (itemLocationOnScreen[0] <= 0) {
            // A tile at or past the left edge is scrolled so its right edge stops one margin short
            // of the screen edge. A tile at x -100 of width 300 scrolls by -1920 + 300 - 100 + 50
            // = -1670, so it lands at x 1570 with its right edge at 1870.
            listEntryView.smoothScrollBy(-screenWidth + holder.itemView.getWidth() + itemLocationOnScreen[0] + leftPosition, 0);
        }
    }

    protected void setupCustomProperties() {
        UiUtils.setTextWithVisibility(txtCustomTagLine, listEntryViewModel.getRowCustomTagLine(), false);
    }

    protected void bindRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, listEntryViewModel.getRowTitle(), false);
        UiUtils.setContentDescription(getContext(), true, txtRowTitle,
                R.string.txt_d10_cd_title, listEntryViewModel.getRowTitleAnnouncement(getContext()));
    }

    @Override
    public void initialise(ListEntryViewModel data) {
        // no op
    }

    /**
     * Defaults to true, so the constructor registers the row views at once.
     */
    protected boolean isPreRegister() {
        return true;
    }

    protected void setLayoutManager() {
        // The view model's grid item count becomes the span count of a horizontal grid, which is
        // the number of tile rows stacked in the strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                listEntryViewModel.getGridItems(), GridLayoutManager.HORIZONTAL, false);

        // Only a featured-double row with a header gets the custom span lookup; other rows keep
        // the default of one span per tile.
        if (listEntryViewModel.isHeaderItemAvailable() && listEntryViewModel.isFeaturedDouble()) {
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(gridLayoutManager));
        }

        gridLayoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);

        listEntryView.setLayoutManager(gridLayoutManager);
    }

    protected void onItemClick(ItemSummary itemSummary, Integer position, Integer itemCount) {
        ListItemType listType = listEntryViewModel.getListType();
        // Links always navigate, and watched or continue-watching rows always play. In any other
        // row, shouldPlayItem decides between playing the item and opening its page.
        if ((itemSummary.getType() == ItemSummary.TypeEnum.LINK)) {
            openLink(itemSummary, position);
        } else if ((listType == ListItemType.WATCHED) || (listType == ListItemType.CONTINUE_WATCHING)) {
            // Shelf tracking is recorded before the analytics event and before the action that
            // leaves the row.
            createShelfTracking(position, itemSummary);
            trackShelfContentViewedEvent(position, itemSummary, true);
            handlePlayActions(itemSummary);
        } else {
            createShelfTracking(position, itemSummary);
            if (listEntryViewModel.shouldPlayItem(itemSummary)) {
                trackShelfContentViewedEvent(position, itemSummary, true);
                handlePlayActions(itemSummary);
            } else {
                trackShelfContentViewedEvent(position, itemSummary, false);
                navigationViewModel.changePage(itemSummary.getPath());
            }
        }
    }

    private void handlePlayActions(ItemSummary itemSummary) {
        // Trailers get no maturity check, while other items pass one through the view model.
        // playActionsHelper chooses among the remaining callbacks, which start sign-in, play the
        // item or open its page.
        playActionsHelper.handlePlayAction(
                ItemSummaryUtil.isTrailer(itemSummary)
                        ? null
                        : actions -> listEntryViewModel.checkMaturity(itemSummary),
                itemSummary,
                loginAction -> SignInUtils.startSignIn(getActivity(), AuthLocation.PLAYER, ItemSummaryUtil.isTsnPlus(itemSummary)),
                play -> listEntryViewModel.playItem(itemSummary, getActivity()),
                view -> navigationViewModel.changePage(itemSummary.getPath()));
    }

    private void openLink(ItemSummary itemSummary, Integer position) {
        final PageRoute pageRoute = listEntryViewModel.lookupPageRouteWithPath(itemSummary.getPath());
        // A path with no known page route shows a toast and records nothing.
        if (pageRoute != null) {
            createShelfTracking(position, itemSummary);
            // The view-all link is recognised by comparing the item id with the decimal form of
            // the view_all resource id. It records a shelf opened event; any other link records a
            // content viewed event.
            if (itemSummary.getId().equals(String.valueOf(R.string.view_all))) {
                trackShelfOpenedEvent(position, itemSummary);
            } else {
                trackShelfContentViewedEvent(position, itemSummary, false);
            }
            navigationViewModel.changePage(pageRoute);
            // Navigating to the root path also starts a New Relic screen transition interaction.
            if ("/".equals(pageRoute.getPath())) {
                analyticsViewModel.getNewRelicController().startInteraction(BaseNewRelicController.InteractionType.SCREEN_TRANSITION);
            }
        } else {
            ToastUtils.showToast(getContext(), "Page template not yet implemented");
        }
    }

    private void trackShelfContentViewedEvent(Integer horizontalPos, ItemSummary itemSummary, Boolean isPlayback) {
        // Nothing is recorded for custom assets, for rows on an item detail page or for an unknown
        // position. Nothing is recorded either when the click neither plays nor leads to an item
        // detail page.
        if (!(skipTrackShelfForMParticle(itemSummary) || horizontalPos == null) &&
                (isPlayback || listEntryViewModel.willGoingToItemDetailPage(itemSummary))) {
            PageEntry pageEntry = getPageEntry(horizontalPos);
            String pageEntryTitle = getPageEntryTitle(pageEntry);
            ShelfEventAttributes attribute = analyticsViewModel.getAnalyticsOtherCustomEventsTracker().trackShelfContentViewedEvent(
                    itemSummary.getPath(),
                    getPagePath(),
                    getShelfId(pageEntry),
                    pageEntryTitle,
                    isPlayback,
                    getVerticalPosition(),
                    horizontalPos,
                    AppCustomFieldUtilsKt.getMediaIdCustomFields(itemSummary.getCustomFields()),
                    itemSummary.getCustomId(),
                    itemSummary.getTitle(),
                    itemSummary.getType().toString(),
                    getShelfPapiId(pageEntry));

            // The attributes returned by the tracker are stored in shared preferences under the
            // key shelf_events_attributes.
            SharedPreferenceUtil.saveParcelableValueByKey(getContext(), "shelf_events_attributes", attribute);
        }
    }

    private String getPageEntryTitle(PageEntry pageEntry) {
        // A missing entry gives an empty title instead of null.
        return pageEntry == null ? "" : pageEntry.getTitle();
    }

    private boolean skipTrackShelfForMParticle(ItemSummary itemSummary) {
        return itemSummary.getType() == ItemSummary.TypeEnum.CUSTOMASSET
                || pageFragment instanceof ItemDetailFragment;
    }

    private String getPagePath() {
        Activity activity = getActivity();
        // Outside MainActivity the page path is null.
        return activity instanceof MainActivity ? ((MainActivity) activity).getRootScreenPath() : null;
    }

    private String getShelfId(PageEntry pageEntry) {
        return pageEntry == null ? "" : pageEntry.getId();
    }

    private String getShelfPapiId(PageEntry pageEntry) {
        // Only entries whose template name contains PAPI report a collection id; all others report
        // null.
        if (pageEntry != null && pageEntry.getTemplate().contains("PAPI")) {
            return AppCustomFieldUtilsKt.getPAPICollectionID(pageEntry.getCustomFields());
        }
        return null;
    }

    private void trackShelfOpenedEvent(Integer horizontalPos, ItemSummary itemSummary) {
        if(skipTrackShelfForMParticle(itemSummary) || horizontalPos == null) return;
        PageEntry pageEntry = getPageEntry(horizontalPos);
        analyticsViewModel.getAnalyticsOtherCustomEventsTracker().trackShelfOpenedEvent(
                itemSummary.getPath(),
                getPagePath(),
                getShelfId(pageEntry),
                getPageEntryTitle(pageEntry),
                getVerticalPosition());
    }

    private int getVerticalPosition() {
        // Outside a CategoryFragment the vertical position is 0. Inside one, it is this row's
        // adapter position, less one when there is a channel logo entry, so position 3 becomes 2.
        int pagePosition = 0;
        if (pageFragment instanceof CategoryFragment) {
            CategoryFragment page = (CategoryFragment) pageFragment;
            pagePosition = getAdapterPosition();

            // subtract one for the channel logo entry (if any)
            if (page.hasChannelLogoEntry()) {
                pagePosition--;
            }
        }
        return pagePosition;
    }

    private PageEntry getPageEntry(Integer horizontalPos) {
        PageEntry pageEntry = null;
        // horizontalPos only has to be non-null. The entry is looked up by this row's adapter
        // position, and a row with NO_POSITION or a fragment that is not a PageFragment yields
        // null.
        if (pageFragment instanceof PageFragment && horizontalPos != null) {
            PageFragment page = (PageFragment) pageFragment;
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                pageEntry = page.getPageEntry(position);
            }
        }
        return pageEntry;
    }

    private void onMenuClick(Object contextMenuBuilderObject) {
        // Menu callbacks arrive as Object, and anything other than a ContextMenuBuilder is
        // ignored.
        if (!(contextMenuBuilderObject instanceof ContextMenuBuilder)) {
            return;
        }
        ContextMenuBuilder contextMenuBuilder = (ContextMenuBuilder) contextMenuBuilderObject;
        // The builder receives this row's view model before it is built and shown.
        contextMenuBuilder.setListEntryViewModel(listEntryViewModel);
        contextMenuBuilder.buildAndShow();
    }

    private void createShelfTracking(Integer horizontalPosition, ItemSummary itemSummary) {
        // Tracking is created only on category fragments and for a known position.
        if (!(pageFragment instanceof CategoryFragment) || horizontalPosition == null) {return;}

        CategoryFragment page = (CategoryFragment) pageFragment;

        PageEntry pageEntry = getPageEntry(horizontalPosition);

        // A valid page is named by its page key. A category page is named by its title, or on
        // Crave by the category name derived from the page. In every other case, including a
        // missing entry, earlier shelf tracking is cleared.
        if (pageEntry != null && page.isValidPage()) {
            setupSelfTracking(horizontalPosition, pageEntry, itemSummary, page.getPageKey(),
                    null);
        } else if (pageEntry != null && page.isCategoryPage()) {
            String categoryName;
            Page apiPage = page.getPage();
            String pageName = categoryName = apiPage.getTitle();
            if (ConfigUtil.isCrave()) {
                categoryName = ShelfTrackingUtil.INSTANCE.getCategoryName(apiPage, pageName);
            }
            setupSelfTracking(horizontalPosition, pageEntry, itemSummary, null, categoryName);
        } else {
            ShelfTrackingUtil.INSTANCE.clearShelfTracking();
        }
    }

    private void setupSelfTracking(Integer horizontalPosition, PageEntry pageEntry,
                                   ItemSummary itemSummary, String pageKey, String categoryName) {
        // Passes the tile's position in the row and the row's position on the page. It also passes
        // the collection and media ids read from custom fields, and a page name built from the key
        // or category and the root screen type.
        ScreenType rootScreenType = TvUtilsKt.getRootScreenType(pageFragment.getActivity());
        ShelfTrackingUtil.INSTANCE.createShelfTracking(horizontalPosition,
                getAdapterPosition(),
                AppCustomFieldUtilsKt.getCollectionIdCustomFields(pageEntry),
                pageEntry.getTitle(),
                AppCustomFieldUtilsKt.getMediaIdCustomFields(itemSummary.getCustomFields()),
                ShelfTrackingUtil.INSTANCE.getPageName(
                        pageKey,
                        categoryName,
                        rootScreenType));
    }
}
