/*
 * Builds a header item for branded cover rows and inserts it at the front of the list entry's
 * items. The constructor stores header availability on the shared ListEntryViewModel, and
 * BrandedCoverVh checks that flag before calling addHeaderToItemList.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewmodel;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import bell.util.ConfigUtil;

import java.util.List;
import java.util.Map;

public class BrandedCoverViewModel extends BaseBrandedViewModel {

    public BrandedCoverViewModel(ListEntryViewModel listEntryViewModel, boolean isHeaderItemAvailable) {
        super(listEntryViewModel);
        listEntryViewModel.setHeaderItemAvailable(isHeaderItemAvailable);
    }

    public void addHeaderToItemList() {
        // This expects at least one item, because get(0) on an empty list throws. Comparing with a
        // freshly built header by equals stops repeated populate calls from inserting duplicates.
        // getHeaderItem runs once or twice here, and each call also resets focusability.
        if (!getItems().get(0).equals(getHeaderItem())) {
            getItems().add(0, getHeaderItem());
        }
    }

    protected ItemSummary getHeaderItem() {
        // The custom link is used when it is set; otherwise the list path is used.
        String linkPath = StringUtils.isNull(getCustomLink())
                ? getListPath()
                : getCustomLink();

        ItemSummary headerItem = new ItemSummary();
        headerItem.setPath(linkPath);
        headerItem.setImages(getItemListImages());
        // The header is marked by using the STANDARD_WITH_HEADER row type string as its id and
        // MOVIE as its type.
        headerItem.setId(RowType.STANDARD_WITH_HEADER.toString());
        headerItem.setType(ItemSummary.TypeEnum.MOVIE);
        // The header is focusable unless the ConfigUtil flag is set and the template equals PB1's
        // template value. The result is written to the shared ListItemConfigHelper.
        setHeaderItemFocusable(!ConfigUtil.isNoovo() ||
                !getListEntryViewModel().getTemplate().equals(PageEntryTemplate.PB1.getTemplateValue()));

        return headerItem;
    }

    public Map<String, String> getItemListImages() {
        return getListEntryViewModel().getItemListImages();
    }

    private String getListPath() {
        return getListEntryViewModel().getListPath();
    }

    private String getCustomLink() {
        return getListEntryViewModel().getCustomLink();
    }

    private List<ItemSummary> getItems() {
        return getListEntryViewModel().getItems();
    }

    public void setHeaderItemFocusable(boolean headerItemFocusable) {
        getListEntryViewModel().getListItemConfigHelper().setHeaderItemFocusable(headerItemFocusable);
    }
}
