/*
 * Builds view models for launcher-style entries. Each one is paired with a ListConfigHelper that
 * sets the item layout, image type, column count and a precomputed item width from the Context's
 * resources. Row configs come from getStandardItemConfig, wrapped with the standard span count.
 * The grid path goes through the continuous helpers and then adjusts its scrolling and layout
 * flags. The injected ContentActions is handed only to X4ViewModel instances.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.InputsViewModel;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.X4ViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

public class CustomEntryVmFactory {

    private final ContentActions contentActions;

    public CustomEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * A row of tile images using list_item and the t1 column count, laid out with
     * standard_span_count.
     */
    public X4ViewModel getX4EntryVm(Page page, PageEntry pageEntry, Context context) {

        return new X4ViewModel(contentActions, page, pageEntry,
                createX4RowConfig(context));
    }

    /**
     * Same shape as the X4 row, but with square images and input_list_item, and no ContentActions
     * is passed.
     */
    public InputsViewModel getInputsVm(Page page, PageEntry pageEntry, Context context) {
        return new InputsViewModel(page, pageEntry, createInputsRowConfig(context));
    }

    /**
     * Reuses X4ViewModel for a grid whose span count comes from x4_span_count. The flags are set
     * on the helper before the view model receives it: horizontal, snapped and retained are turned
     * off, and adapter updates are allowed.
     */
    public X4ViewModel getAtvGridVm(Page page, PageEntry pageEntry, Context context) {
        ListConfigHelper listConfigHelper = getContinuousRowConfig(context, AppImageType.fromString("tile"), R.integer
                .x4_span_count);
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);

        return new X4ViewModel(contentActions, page, pageEntry, listConfigHelper);
    }

    private ListConfigHelper createX4RowConfig(Context context) {
        ListItemConfigHelper itemConfig = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.list_item,
                R.integer.column_count_t1);
        return new ListConfigHelper(
                itemConfig, UiUtils.getIntegerRes(context, R.integer.standard_span_count));
    }

    /**
     * itemColumnRes is an integer resource id resolved here. The resolved count, read back through
     * getItemColumns, feeds the width calculation together with the grid margin, grid column count
     * and gutter resources.
     */
    private ListItemConfigHelper getStandardItemConfig(final Context context, ImageType imageType, int layoutRes,
                                                       int itemColumnRes) {
        ListItemConfigHelper itemConfig = new ListItemConfigHelper(
                layoutRes, imageType, UiUtils.getIntegerRes(context, itemColumnRes));
        itemConfig.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidthForScreen(
                context,
                R.dimen.grid_offset_margin_size,
                R.integer.num_of_grid_columns,
                R.dimen.grid_gutter_size,
                itemConfig.getItemColumns()));
        return itemConfig;
    }

    private ListConfigHelper createInputsRowConfig(Context context) {
        ListItemConfigHelper itemConfig = getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.input_list_item,
                R.integer.column_count_t1);
        return new ListConfigHelper(itemConfig, UiUtils.getIntegerRes(context, R.integer.standard_span_count));
    }

    /**
     * itemGridSize is a resource id. It is resolved once here for the span count and passed on
     * unresolved to getContinuousItemConfig, which resolves it again for the width.
     */
    private ListConfigHelper getContinuousRowConfig(final Context context, ImageType imageType, int itemGridSize) {
        int gridSize = UiUtils.getIntegerRes(context, itemGridSize);
        ListItemConfigHelper itemConfig = getContinuousItemConfig(context, imageType, itemGridSize);
        return new ListConfigHelper(itemConfig, gridSize);
    }

    private ListItemConfigHelper getContinuousItemConfig(final Context context, ImageType imageType, int gridItems) {
        // The item column count is 0 here; the width is set explicitly below from the resolved
        // grid size instead.
        ListItemConfigHelper config = new ListItemConfigHelper(R.layout.list_featured_detail_item, imageType, 0);
        // Attaches the default scroll tag string with the value 150.
        config.setScrollTag(R.string.tag_default_scroll, 150);

        config.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidthForScreen(context, R.dimen.margin_cs_list,
                R.dimen.margin_cs_list_item, UiUtils.getIntegerRes(context, gridItems)));
        return config;
    }
}
