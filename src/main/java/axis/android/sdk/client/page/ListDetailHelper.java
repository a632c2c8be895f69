package axis.android.sdk.client.page;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

/**
 * Reads a list detail page: the entries it shows.
 */
public class ListDetailHelper {

    private final Page page;

    public ListDetailHelper(Page page) {
        this.page = page;
    }

    public List<PageEntry> getPageEntries() {
        return page.getEntries();
    }

    /** The list that the page shows. */
    public ItemList getPageItemList() {
        return page.getList();
    }
}
