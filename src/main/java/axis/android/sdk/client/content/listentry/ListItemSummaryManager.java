package axis.android.sdk.client.content.listentry;

import android.util.SparseArray;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.BaseLifecycleAwareHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ListData;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Watched;

import bell.util.ConfigUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the row elements (list entries / ItemSummary) of an {@link ItemList}, and loads them if necessary.
 * This class solves the loading + pending logic when small chunks of data (paging) are used.
 */
public class ListItemSummaryManager extends BaseLifecycleAwareHelper {

    /**
     * Null only when built with the no-argument constructor. Otherwise it is the list's own paging
     * object, so setPage here also changes itemList.getPaging().
     */
    private final Pagination pagination;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected ListActions listActions;
    protected ProfileActions profileActions;
    protected WatchStatusModel watchStatusModel;
    protected EntitlementsService entitlementsService;

    // All of the already resolved (at least at one time resolved) elements
    private final List<ListItemRowElement> rowElementList = new ArrayList<>();
    // This list saves the currently waited bindables with their index (if they request the data). (when it gets loaded)
    private final SparseArray<RowElementBindable> pendingBindable = new SparseArray<>();
    /**
     * True from loadNext until updateItemList has appended and bound a page. While it is set,
     * requestAt starts no further load.
     */
    private AtomicBoolean paging = new AtomicBoolean(false);

    public interface RowElementBindable {
        void bind(ListItemRowElement listItemRowElement);
    }

    // In case we have all items we need the itemList for a new bind
    private ItemList itemList;

    /**
     * Leaves the list, paging, helper and actions null. The loading and requestAt paths
     * dereference them, so only the other constructor prepares a usable manager.
     */
    public ListItemSummaryManager() {
        pagination = null;
        itemList = null;
        listItemConfigHelper = null;
    }

    public ListItemSummaryManager(ItemList itemList, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        this.itemList = itemList;
        pagination = itemList.getPaging();
        this.listItemConfigHelper = listItemConfigHelper;

        this.listActions = contentActions.getListActions();
        this.profileActions = contentActions.getProfileActions();
        this.entitlementsService = contentActions.getAccountActions().getEntitlementsService();
        this.watchStatusModel = contentActions.getWatchStatusModel();

        // Must stay last: loading uses the actions and entitlements service assigned above.
        loadFirst();
    }

    private void loadFirst() {
        // Fetches only when the list came without items and the server reports a next page. Page 0
        // here becomes request page 1 in loadItemList.
        if (itemList.getItems().isEmpty() && pagination != null && pagination.getNext() != null) {
            pagination.setPage(0);
            loadNext();
        } else {
            // The list already carries its first items, so they become row elements directly.
            updateRowElements(itemList);
            updateWatchedForItems();
        }
    }

    /**
     * This method is called from the bindable to request, as soon as a rowElement has the correct position in the
     * recyclerView. UpdateItem in recyclerview will then only display this element.
     *
     * @param position        the index of the element in the List
     * @param rowElementArray the bindable which will connect to the position. Normally a RecyclerView-ViewHolder
     */
    public void requestAt(int position, RowElementBindable rowElementArray) {
        // Drops an earlier bindable waiting on this position, so a later page load cannot bind
        // into a reused holder.
        if (pendingBindable.get(position) != null) {
            pendingBindable.remove(position);
        }

        if (position < rowElementList.size()) {
            // Only position 0 carries the header flag, and only when the helper reports a header.
            boolean headerForGrid = listItemConfigHelper.isHeaderItemAvailable() && position == 0;

            if (headerForGrid) {
                rowElementList.get(position).setHeaderAvailable(true);
            }

            rowElementArray.bind(rowElementList.get(position));
        } else {
            // Add as pending
            rowElementArray.bind(null);
            pendingBindable.put(position, rowElementArray);

            // Load new data if no items are currently getting loaded
            if (!paging.get() && pagination.getSize() > 0) {
                int newPage = rowElementList.size() / pagination.getSize();
                pagination.setPage(newPage);
                loadNext();
            }
        }
    }

    /**
     * Loads the next page into this object. This method handles the paging state, which is used to determine
     * that currently a load is ongoing.
     */
    public void loadNext() {
        // Set before the request so requestAt calls made meanwhile do not start a second load.
        paging.set(true);
        loadItemList();
    }

    public void loadItemList() {
        ListParams listParams = listItemConfigHelper.getListParams();
        if (listParams == null) {
            // The id is overwritten below, so the empty id never reaches the request.
            listParams = new ListParams("");
        }

        listParams.setId(itemList.getId());
        // Pagination pages are zero-based and request pages one-based.
        listParams.setPage(pagination.getPage() + 1);
        listParams.setPageSize(pagination.getSize());
        listParams.setParam(itemList.getParameter());

        // Getting the calculated type of listParams (item id or default list)
        final ListItemType type = ListItemType.fromString(listParams.getId());

        // The resolved listener runs before updateItemList. If it throws, the error handler only
        // logs and no rows are added.
        compositeDisposable.add(resolveItemList(listParams)
                .doOnSuccess(list -> onResolveItemList(type))
                .subscribe(
                        this::updateItemList,
                        e -> {
                            AxisLogger.instance().e("Error", e);
                            paging.set(false);
                        }
                )
        );
    }

    private void onResolveItemList(ListItemType listItemType) throws Exception {
        listItemConfigHelper.getOnListResolvedListener().accept(listItemType);
    }


    /**
     * Resolve the next list with the given listParams.id
     *
     * @param listParams the listParams to load
     * @return the item list / error
     */
    public Single<ItemList> resolveItemList(ListParams listParams) {
        final ListItemType type = ListItemType.fromString(listParams.getId());
        // Dispatch is by list id. Unknown ids arrive as DEFAULT_LIST, and RATED, ENTITLEMENTS and
        // LIBRARY fall to the default branch.
        switch (type) {
            case BOOKMARKS:
                return profileActions.getBookmarksList(listParams);
            case WATCHED:
                return profileActions.getWatchedList(listParams);
            case CONTINUE_WATCHING:
                return profileActions.getContinueWatchingList(listParams);
            case DEFAULT_LIST:
                return listActions.getItemList(listParams);
            case RECOMMENDATION:
                return profileActions.getRecommendedList(listParams, null);
            case RECOMMENDATION_MOVIES:
                return profileActions.getRecommendedList(listParams, getMediaType("movie"));
            case RECOMMENDATION_SHOWS:
                return profileActions.getRecommendedList(listParams, getMediaType("series"));
            case PAPI:
                return profileActions.getPapiList(listParams, null);
            case PAPI_MOVIES:
                return profileActions.getPapiList(listParams, getMediaType("movie"));
            case PAPI_SHOWS:
                return profileActions.getPapiList(listParams, getMediaType("series"));
            default:
                AxisLogger.instance().e(type + " : List item type is not supported");
                // Never emits success or error, so paging stays set and no further pages load.
                return Single.never();
        }
    }

    /**
     * Helper method to send given media type value to service call
     *
     * @param mediaType String "movie" for movie or "series" for series
     * @return {@link axis.android.sdk.service.CollectionFormats.CSVParams}
     */
    private CollectionFormats.CSVParams getMediaType(String mediaType) {
        // A single media type, sent as one CSV parameter.
        final List<String> mediaTypeList = new ArrayList<>();
        mediaTypeList.add(mediaType);
        return new CollectionFormats.CSVParams(mediaTypeList);
    }

    /**
     * Gets the items from an updated list. Initially a list might be empty.
     *
     * @param newItemList the newItemList which is loaded and now available
     */
    public void updateItemList(ItemList newItemList) {
        // Only path and custom fields are copied. The new items go to rowElementList, not into
        // itemList.
        itemList.setPath(newItemList.getPath());
        itemList.setCustomFields(newItemList.getCustomFields());

        // Rows must be appended before processItems binds pending positions against them.
        updateRowElements(newItemList);
        processItems();

        paging.set(false);

        // Continues with the following page while a requested position is still beyond the loaded rows.
        if (!newItemList.getItems().isEmpty() && pagination.getSize() > 0
                && rowElementList.size() % pagination.getSize() == 0 && hasPendingBeyondLoaded()) {
            pagination.setPage(rowElementList.size() / pagination.getSize());
            loadNext();
        }
    }

    private boolean hasPendingBeyondLoaded() {
        for (int i = 0; i < pendingBindable.size(); i++) {
            if (pendingBindable.keyAt(i) >= rowElementList.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ListItemRowElement> getRowElementList() {
        return rowElementList;
    }

    /**
     * Builds row elements for the items of the given list and appends them.
     *
     * @param itemList the list whose items are added.
     */
    private void updateRowElements(final ItemList itemList) {
        // Appends in arrival order, so a row's index is its position among loaded items.
        rowElementList.addAll(Stream.of(itemList.getItems())
                .map(item -> buildRowElement(item, itemList))
                .collect(Collectors.toList()));
    }

    /**
     * True only when the list is non-null, is not continue-watching, watched or library, and every
     * item has the given type. A list with no items gives true.
     */
    private boolean checkListItemsType(ItemList itemList, ItemSummary.TypeEnum type) {

        return Optional.ofNullable(itemList)
                .filter(list -> {
                    ListItemType listItemType = ListItemType.fromString(itemList.getId());
                    return !(ListItemType.CONTINUE_WATCHING == listItemType
                            || ListItemType.WATCHED == listItemType
                            || ListItemType.LIBRARY == listItemType);
                })
                .map(ItemList::getItems)
                .map(items -> {
                    for (ItemSummary itemSummary : items) {
                        if (itemSummary.getType() != type) {
                            return false;
                        }
                    }
                    return true;
                })
                .orElse(false);
    }

    /**
     * Updates the watched state and binds the pending bindables of the current page.
     */
    private void processItems() {
        updateWatchedForItems();

        // Starts at the first index of the current page. Example: page 2, size 20 starts at 40.
        for (int i = pagination.getPage() * itemList.getPaging().getSize(); i < rowElementList.size(); i++) {
            final RowElementBindable bindable = pendingBindable.get(i);
            final ListItemRowElement rowElement = rowElementList.get(i);

            if (bindable != null && rowElementList.get(i) != null) {
                bindable.bind(rowElement);
            }
        }
    }

    private ItemSummary getItemFromListData(String itemId, ListData listData) {
        return listActions.getExpansionItem(itemId, listData, ListParams.SHOW);
    }

    private Map<String, String> getImagesFromShow(ItemSummary item, ItemList itemList) {
        ItemSummary show = getItemFromListData(item.getId(), itemList.getListData());
        // Falls back to the item's own images when no show expansion exists.
        return show != null ? show.getImages() : item.getImages();
    }

    private ItemSummary getShowIfNoEntitlement(ItemSummary item, ItemList itemList) {
        ItemSummary show = getItemFromListData(item.getId(), itemList.getListData());
        // The show replaces the item only when a show exists and the item is not entitled to
        // stream.
        return !(show == null || entitlementsService.isItemEntitledToStream(item)) ? show : item;
    }

    private ListItemRowElement buildRowElement(ItemSummary itemSummary, ItemList itemList) {
        // Both flags are false unless a ConfigUtil check passes. They are recomputed for every
        // item over the whole list.
        boolean isSpecialEpisodesListItem = (ConfigUtil.isCrave() || ConfigUtil.isTsn()) && checkListItemsType(itemList, ItemSummary.TypeEnum.EPISODE);
        boolean isTrailerListItem = (ConfigUtil.isCrave() || ConfigUtil.isTsn()) && checkListItemsType(itemList, ItemSummary.TypeEnum.TRAILER);
        // The element wraps the item or its show, but custom id, title, duration and type always
        // come from the original item.
        return new ListItemRowElement(getShowIfNoEntitlement(itemSummary, itemList))
                .customId(itemSummary.getCustomId())
                .title(itemSummary.getTitle())
                .images(getImagesFromShow(itemSummary, itemList))
                .duration(itemSummary.getDuration())
                .type(itemSummary.getType())
                .isSpecialEpisodesListItem(isSpecialEpisodesListItem)
                .isTrailerListItem(isTrailerListItem);
    }

    private ContinueWatchingListDataExpansion getItemInclusion(ItemSummary itemSummary, ItemList itemList) {
        ContinueWatchingListDataExpansion inclusion = null;
        if (itemList.getListData() != null && itemList.getListData().getContinueWatching() != null) {
            Map<String, ContinueWatchingListDataExpansion> itemInclusions = itemList.getListData().getContinueWatching().getItemInclusions();
            if (itemInclusions != null) {
                inclusion = itemInclusions.get(itemSummary.getId());
            }
        }
        return inclusion;
    }

    /**
     * Matches by custom id. It only sets status and never clears one set earlier.
     */
    public void updateWatchedForItems() {
        Map<String, Watched> watchedStatuses = watchStatusModel.getWatched();

        for (final ListItemRowElement rowElement : rowElementList) {
            //if trailer row item, don't check for watched status
            Watched watched = watchedStatuses.get(rowElement.getCustomId());
            if (watched != null && rowElement.getType() != ItemSummary.TypeEnum.TRAILER) {
                rowElement.setWatched(watched);
            }
        }
    }
}
