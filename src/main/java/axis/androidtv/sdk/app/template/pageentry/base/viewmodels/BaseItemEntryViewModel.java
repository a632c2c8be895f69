package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Base of the entries about one item: the entry's own item, else the item of its page.
 */
public abstract class BaseItemEntryViewModel extends BasePageEntryViewModel {

    public BaseItemEntryViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    public ItemSummary getItem() {
        ItemSummary item = getPageEntry().getItem();
        return item != null ? item : getPage().getItem();
    }
}
