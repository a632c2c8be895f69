/*
 * Carries the configuration for the items of one list. This covers row and list properties, the
 * item layout resource, and image types and precomputed widths for the items and an optional
 * header. It also holds list parameters, display toggles, and callbacks for clicks, focus, menus
 * and schedule taps. It is a mutable holder whose only logic packs the scroll tag into a Pair.
 * Each constructor fills a different subset of fields, and everything else keeps its Java default
 * of 0, false or null, or the explicit defaults declared below.
 */
package axis.android.sdk.client.content.listentry;

import androidx.core.util.Pair;

import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action3;
import axis.android.sdk.service.model.ItemSummary;

import io.reactivex.functions.Consumer;

public class ListItemConfigHelper {

    private PageEntryProperties rowProperties;
    private PageEntryProperties itemListProperties;
    private int itemResourceId;
    private ImageType imageType;
    /**
     * The width arrives already computed; this class never derives it, and it stays 0 unless a
     * constructor or setter supplies it.
     */
    private int calculatedItemWidth;
    private int itemColumns;
    private ImageType headerImageType;
    private int calculatedHeaderItemWidth;
    /**
     * Header availability and focusability are separate flags, so marking a header focusable does
     * not mark it as available.
     */
    private boolean isHeaderItemAvailable;
    private boolean isHeaderItemFocusable;
    private ListParams listParams;
    private boolean isFeaturedDouble = false;
    private Pair<Integer, Integer> scrollTag;
    /**
     * Every listener field starts null, so callers must check it before invoking it.
     */
    private Action1<Integer> onFocusListener;
    private Action1<Object> itemMenuListener;
    private Action1<ItemSummary> triggerFocusEventListener;
    private Action3<ItemSummary, Integer, Integer> itemClickListener;
    private Action1<LinearUiModel> scheduleClickListener;
    /**
     * Titles and durations are shown by default. Vertical spacing starts at 0, and the item is not
     * treated as a featured double or as part of an episode collection.
     */
    private boolean showTitle = true;
    private int verticalSpacing = 0;
    private boolean isCollectionOfEpisodes = false;
    private String title;
    private int listSize;
    private boolean showDuration = true;
    /**
     * Starts as a consumer that ignores its argument, so the value returned by
     * getOnListResolvedListener is non-null by default and can be called without a check.
     */
    private Consumer<ListItemType> onListResolvedListener = (type) -> {};

    public ListItemConfigHelper() {
    }

    public ListItemConfigHelper(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Here the second int is the item width, whereas in the constructor taking (int, ImageType,
     * int) the last int is the column count. Calling the wrong form quietly sets the other field.
     */
    public ListItemConfigHelper(int itemResourceId, int calculatedItemWidth, ImageType imageType) {
        this.imageType = imageType;
        this.calculatedItemWidth = calculatedItemWidth;
        this.itemResourceId = itemResourceId;
    }

    public ListItemConfigHelper(int itemResourceId, ImageType imageType, int itemColumns) {
        this.itemResourceId = itemResourceId;
        this.imageType = imageType;
        this.itemColumns = itemColumns;
    }

    /**
     * Leaves itemResourceId at 0.
     */
    public ListItemConfigHelper(ImageType imageType, int calculatedItemWidth) {
        this.imageType = imageType;
        this.calculatedItemWidth = calculatedItemWidth;
    }

    public PageEntryProperties getRowProperties() {
        return rowProperties;
    }

    public void setRowProperties(PageEntryProperties rowProperties) {
        this.rowProperties = rowProperties;
    }

    public PageEntryProperties getItemListProperties() {
        return itemListProperties;
    }

    public void setItemListProperties(PageEntryProperties itemListProperties) {
        this.itemListProperties = itemListProperties;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    public void setItemResourceId(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public int getCalculatedItemWidth() {
        return calculatedItemWidth;
    }

    public void setCalculatedItemWidth(int calculatedItemWidth) {
        this.calculatedItemWidth = calculatedItemWidth;
    }

    public int getItemColumns() {
        return itemColumns;
    }

    public void setItemColumns(int itemColumns) {
        this.itemColumns = itemColumns;
    }

    public ImageType getHeaderImageType() {
        return headerImageType;
    }

    public void setHeaderImageType(ImageType headerImageType) {
        this.headerImageType = headerImageType;
    }

    public int getCalculatedHeaderItemWidth() {
        return calculatedHeaderItemWidth;
    }

    public void setCalculatedHeaderItemWidth(int calculatedHeaderItemWidth) {
        this.calculatedHeaderItemWidth = calculatedHeaderItemWidth;
    }

    public boolean isHeaderItemAvailable() {
        return isHeaderItemAvailable;
    }

    public void setHeaderItemAvailable(boolean headerItemAvailable) {
        isHeaderItemAvailable = headerItemAvailable;
    }

    public void setHeaderItemFocusable(boolean headerItemFocusable) {
        isHeaderItemFocusable = headerItemFocusable;
    }

    public boolean isHeaderItemFocusable() {
        return isHeaderItemFocusable;
    }

    public ListParams getListParams() {
        return listParams;
    }

    public void setListParams(ListParams listParams) {
        this.listParams = listParams;
    }

    public Action3<ItemSummary, Integer, Integer> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(Action3<ItemSummary, Integer, Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isFeaturedDouble() {
        return isFeaturedDouble;
    }

    public void setFeaturedDouble(boolean featuredDouble) {
        isFeaturedDouble = featuredDouble;
    }

    public Pair<Integer, Integer> getScrollTag() {
        return scrollTag;
    }

    /**
     * Packs both values into a new Pair on each call, index first: setScrollTag(2, 140) gives
     * first 2 and second 140. The boxed index may be null, and the position is autoboxed. Until
     * this is called, getScrollTag returns null.
     */
    public void setScrollTag(Integer scrollIndex, int scrollPosition) {
        this.scrollTag = new Pair<>(scrollIndex, scrollPosition);
    }

    public Action1<Integer> getOnFocusListener() {
        return onFocusListener;
    }

    public void setOnFocusListener(Action1<Integer> onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    public Action1<Object> getItemMenuListener() {
        return itemMenuListener;
    }

    public void setItemMenuListener(Action1<Object> itemMenuListener) {
        this.itemMenuListener = itemMenuListener;
    }

    public Action1<ItemSummary> getTriggerFocusEventListener() {
        return triggerFocusEventListener;
    }

    public void setTriggerFocusEventListener(Action1<ItemSummary> triggerFocusEventListener) {
        this.triggerFocusEventListener = triggerFocusEventListener;
    }

    public Consumer<ListItemType> getOnListResolvedListener() {
        return onListResolvedListener;
    }

    public Action1<LinearUiModel> getScheduleClickListener() {
        return scheduleClickListener;
    }

    public void setScheduleClickListener(Action1<LinearUiModel> scheduleClickListener) {
        this.scheduleClickListener = scheduleClickListener;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public boolean getIsCollectionOfEpisodes() {
        return isCollectionOfEpisodes;
    }

    public void setIsCollectionOfEpisodes(boolean isCollectionOfEpisodes) {
        this.isCollectionOfEpisodes = isCollectionOfEpisodes;
    }

    /**
     * Acts as the setter for showDuration despite lacking the set prefix; isShowDuration reads the
     * value back.
     */
    public void showDuration(boolean showDuration) {
        this.showDuration = showDuration;
    }

    public boolean isShowDuration() {
        return showDuration;
    }

    /**
     * Backed by the title field; only the accessor names carry the Item prefix.
     */
    public String getItemTitle() {
        return title;
    }

    public int getItemListSize() {
        return listSize;
    }

    public void setItemTitle(String title) {
        this.title = title;
    }

    /**
     * Stores whatever size the caller gives; nothing here counts items.
     */
    public void setItemListSize(int listSize) {
        this.listSize = listSize;
    }
}
