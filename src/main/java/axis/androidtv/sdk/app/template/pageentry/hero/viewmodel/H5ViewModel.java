/*
 * Configures a hero row with a thumbnail grid. setupThumbnailConfigHelper builds a helper for the
 * list_item layout with tile images and a resource-defined column count. It hides asset titles and
 * then sets the item width from the grid dimensions, so getThumbnailConfigHelper() returns null
 * until it has run. Main image sizing uses the full screen width and a height taken from
 * getImageType.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;
import android.widget.RelativeLayout;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class H5ViewModel {

    /**
     * Null until setupThumbnailConfigHelper assigns it.
     */
    protected ListItemConfigHelper thumbnailConfigHelper;
    private final ListEntryViewModel listEntryViewModel;

    public H5ViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public void setupThumbnailConfigHelper(Context context) {
        thumbnailConfigHelper = getThumbnailConfigHelper(context);

        // The field must be assigned first, because setupItemSize reads its column count from the
        // field.
        setupItemTitle(thumbnailConfigHelper);
        setupItemSize(context);
    }

    protected void setupItemSize(Context context) {
        // Derives the item width from the grid offset margin, the grid column count, the gutter
        // size and the helper's own column count.
        int calculatedItemWidthForScreen = PageUiUtils.getCalculatedItemWidthForScreen(context, R.dimen.grid_offset_margin_size,
                R.integer.num_of_grid_columns, R.dimen.h5_grid_gutter_size, thumbnailConfigHelper.getItemColumns());

        thumbnailConfigHelper.setCalculatedItemWidth(calculatedItemWidthForScreen);
    }

    protected void setupItemTitle(ListItemConfigHelper listItemConfigHelper) {
        // Replaces the row properties with a single entry setting the title position to NONE, so
        // no asset titles are drawn.
        Map<String, Object> properties = new LinkedTreeMap<>();
        properties.put(PropertyKey.ASSET_TITLE_POSITION.toString(), PropertyValue.NONE.toString());
        listItemConfigHelper.setRowProperties(new PageEntryProperties(properties));
    }

    protected ListItemConfigHelper getThumbnailConfigHelper(Context context) {
        return new ListItemConfigHelper(R.layout.list_item, AppImageType.fromString("tile"),
                UiUtils.getIntegerRes(context, R.integer.column_count_h5));
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public ContentActions getContentActions() {
        return listEntryViewModel.getContentActions();
    }

    public int getItemSize() {
        return listEntryViewModel.getActualListSize();
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listEntryViewModel.getListItemConfigHelper();
    }

    public ListItemConfigHelper getThumbnailConfigHelper() {
        return thumbnailConfigHelper;
    }

    public RelativeLayout.LayoutParams getLayoutParam(Context context) {
        int screenWidth = UiUtils.getScreenWidth(context);
        // Because the height follows getImageType, a single-item row gets a different aspect than
        // larger rows.
        int height = PageUiUtils.getAspectHeight(getImageType(), screenWidth);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return layoutParams;
    }

    public ImageType getImageType() {
        ImageType imageType = AppImageType.fromString("wallpaper");

        // Exactly one item selects hero3x1; zero, two or more items keep wallpaper.
        if (getItemSize() == 1) {
            imageType = AppImageType.fromString("hero3x1");
        }

        return imageType;
    }
}
