/*
 * Treats the entry's item as an ItemDetail and caches it with its custom metadata list. If the
 * item is not an ItemDetail, the cast failure is logged and both fields stay null until the
 * setters are used, so callers must handle null.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemCustomMetadata;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

public abstract class BaseItemDetailViewModel extends BaseItemEntryViewModel {
    private static final String TAG = BaseItemDetailViewModel.class.getSimpleName();
    private ItemDetail itemDetail;
    private List<ItemCustomMetadata> customMetadataList;

    public BaseItemDetailViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
        try {
            // getItem comes from BaseItemEntryViewModel; the cast throws ClassCastException when
            // the entry holds only a summary, which the catch below logs instead of failing
            // construction.
            itemDetail = ((ItemDetail) this.getItem());
            this.customMetadataList = itemDetail.getCustomMetadata();
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "Page Entry contains an ItemSummery instead of ItemDetail", e);
        }
    }

    public ItemDetail getItemDetail() {
        return itemDetail;
    }

    protected void setItemDetail(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    public List<ItemCustomMetadata> getCustomMetadataList() {
        return customMetadataList;
    }

    public void setCustomMetadataList(List<ItemCustomMetadata> customMetadataList) {
        this.customMetadataList = customMetadataList;
    }
}
