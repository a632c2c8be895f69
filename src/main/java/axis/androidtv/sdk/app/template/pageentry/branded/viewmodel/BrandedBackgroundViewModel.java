/*
 * Supplies background data for branded rows, mostly by delegating to the wrapped
 * ListEntryViewModel. It computes the background height from the item aspect height, the number of
 * grid rows, padding and gutters. It also holds a list container height that callers set and view
 * holders read back.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.util.List;
import java.util.Map;

public class BrandedBackgroundViewModel extends BaseBrandedViewModel {

    /**
     * This stays 0 until setListContainerHeight is called.
     */
    private int listContainerHeight;

    public BrandedBackgroundViewModel(ListEntryViewModel listEntryViewModel) {
        super(listEntryViewModel);
    }

    public boolean isBackgroundImageAvailable() {
        // Returns false when there is no image map. Otherwise it returns true only when the map
        // has a key for the "tile" image type.
        return getItemListImages() != null && getItemListImages().containsKey(getImageTypeBackground().toString());
    }

    public PageEntryProperties getPageEntryProperties() {
        return getListEntryViewModel().getPageEntryProperties();
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return getListEntryViewModel().getListItemConfigHelper();
    }

    public int getGridItems() {
        return getListEntryViewModel().getGridItems();
    }

    /**
     * Example: aspect height 200, two grid rows, top and bottom padding of 30 each, and a gutter
     * of 10 give 400 + 60 + 20 = 480. With one row the gutter is 0, so the result is 260. The
     * gutter is multiplied by the row count, so two rows add two gutters.
     */
    public int calculateBackgroundImageHeight(Context context) {
        int aspectHeight = PageUiUtils.getAspectHeight(
                getListEntryViewModel().getListItemImageType(),
                getListEntryViewModel().getListItemWidth());

        int paddingTop = (int) axis.android.sdk.uicomponents.UiUtils.getDimensionRes(context, R.dimen.padding_top_rcv_branded_image);
        int paddingBottom = (int) UiUtils.getDimensionRes(context, R.dimen.padding_bottom_rcv_branded_image);
        int gridSpaceSize = getGridItems() > 1
                ? (int) axis.android.sdk.uicomponents.UiUtils.getDimensionRes(context, R.dimen.grid_horizontal_gutter_size_double_row)
                : 0;

        return (aspectHeight * getGridItems()) + paddingTop + paddingBottom + (gridSpaceSize * getGridItems());
    }

    public ThemeColor getBackgroundThemeColor() {
        return ThemeUtils.getPrimaryColor(getThemes(), Theme.TypeEnum.BACKGROUND);
    }

    /**
     * The background always uses the "tile" image type, regardless of the list's item image type.
     */
    public ImageType getImageTypeBackground() {
        return AppImageType.fromString("tile");
    }

    public int getListContainerHeight() {
        return listContainerHeight;
    }

    public void setListContainerHeight(int listContainerHeight) {
        this.listContainerHeight = listContainerHeight;
    }

    public boolean isRowMetadataAvailable() {
        return getListEntryViewModel().isRowMetadataAvailable();
    }

    public boolean isTB4() {
        // This is true when the list item image type's string form is "wallpaper".
        return getListItemConfigHelper().getImageType().toString().equals("wallpaper");
    }

    public List<Theme> getThemes() {
        return getListEntryViewModel().getThemes();
    }

    public Map<String, String> getItemListImages() {
        return getListEntryViewModel().getItemListImages();
    }

}
