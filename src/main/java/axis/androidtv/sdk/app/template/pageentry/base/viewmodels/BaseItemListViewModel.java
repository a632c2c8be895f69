/*
 * Wraps the ItemList of a page entry and exposes its title, images, paging, themes and items. A
 * ListConfigHelper can be supplied to reach an item config helper, which gets the row's and the
 * list's custom properties through addPropertiesToItemConfig. Calls to updateItemList keep the
 * page entry and the cached list in step.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Theme;

import java.util.List;
import java.util.Map;

public abstract class BaseItemListViewModel extends BasePageEntryViewModel {

    private ItemList itemList;
    private ListConfigHelper listConfigHelper;

    public BaseItemListViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);

        // The getters below dereference itemList without checking it, so a missing list is
        // rejected here with IllegalStateException.
        itemList = this.getPageEntry().getList();
        if (itemList == null) {
            throw new IllegalStateException("ItemList should not be null");
        }
    }

    /**
     * The two-argument constructor leaves listConfigHelper null, so getListItemConfigHelper
     * returns null and addPropertiesToItemConfig does nothing until one is set.
     */
    public BaseItemListViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        this(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    /**
     * Passes the entry's custom fields as row properties and the list's custom fields as list
     * properties; both are parsed again on each call.
     */
    public void addPropertiesToItemConfig() {
        if (getListItemConfigHelper() != null) {
            getListItemConfigHelper().setRowProperties(getPageEntryProperties());
            getListItemConfigHelper().setItemListProperties(getItemListProperties());
        }
    }

    /**
     * The page entry is updated too, so a later getPageEntry().getList() returns the same list as
     * getItemList().
     */
    public void updateItemList(ItemList itemList) {
        getPageEntry().setList(itemList);
        setItemList(itemList);
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        if (listConfigHelper != null && listConfigHelper.getListItemConfigHelper() != null) {
            return listConfigHelper.getListItemConfigHelper();
        } else {
            return null;
        }
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        // Requires a ListConfigHelper to have been supplied first, since it is dereferenced
        // directly.
        listConfigHelper.setListItemConfigHelper(listItemConfigHelper);
    }

    public Map<String, String> getItemListImages() {
        return itemList.getImages();
    }

    public String getTagLine() {
        return itemList.getTagline();
    }

    public String getTitle() {
        return itemList.getTitle();
    }

    public String getDescription() {
        return itemList.getDescription();
    }

    public String getListId() {
        return itemList.getId();
    }

    public int getCurrentListSize() {
        // Counts only the items held now; a null item list counts as 0.
        return getItems() != null ? getItems().size() : 0;
    }

    public int getActualListSize() {
        // The size reported by the list itself, which can differ from the loaded item count above.
        return itemList.getSize();
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public Pagination getPaging() {
        return itemList.getPaging();
    }

    public List<ItemSummary> getItems() {
        return itemList.getItems();
    }

    public ItemSummary getItemSummary(int position) {
        // Returns null for a position at or past the loaded item count or when there are no items.
        return getItems() != null && getItems().size() > position ?
                getItems().get(position) : null;
    }

    public PageEntryProperties getItemListProperties() {
        return ListUtils.getCustomProperties(itemList.getCustomFields());
    }

    public List<Theme> getThemes() {
        return itemList.getThemes();
    }

    // Get list path of item list
    public String getListPath() {
        return itemList.getPath();
    }

    public ListConfigHelper getListConfigHelper() {
        return listConfigHelper;
    }

    public void setListConfigHelper(ListConfigHelper listConfigHelper) {
        this.listConfigHelper = listConfigHelper;
    }
}
