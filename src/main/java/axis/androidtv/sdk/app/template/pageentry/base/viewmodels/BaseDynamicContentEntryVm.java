/*
 * Supplies layout values for page entries whose content width is chosen through custom properties.
 * Subclasses fill the height, width and content margin fields in initDimensions. getDynamicWidth
 * turns the width property into pixels using the screen width and the current content margin, so
 * the margin must be set before it is called.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import android.content.Context;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

public abstract class BaseDynamicContentEntryVm extends BasePageEntryViewModel {

    /**
     * Pixel sizes stored by subclasses, usually from initDimensions; each stays 0 until set.
     */
    private int height;
    // main content margin (left & right)
    private int contentMargin;
    private int width;

    public BaseDynamicContentEntryVm(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    public PropertyValue getContentHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER);
    }

    public PropertyValue getContentVerticalSpacing() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, PropertyValue.DEFAULT);
    }

    public PropertyValue getWidthProperty() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH);
    }

    public double getWidthPercentage() {
        Double widthPercentage = getPageEntryProperties().getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
        // A stored percentage of 0 counts as unset and becomes 100, so a row with no
        // WIDTH_PERCENTAGE value spans its whole content area.
        return widthPercentage != 0 ? widthPercentage : 100.0;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getContentMargin() {
        return contentMargin;
    }

    public void setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public abstract void initDimensions(Context context);

    /**
     * Works from screen width minus both side margins. For example, with screen 1920 and
     * contentMargin 40, FULL_WIDTH gives 1920, CONTENT_WIDTH gives 1840, and WIDTH_PERCENTAGE at
     * 50 gives (1920 - 80) * 0.5 = 920, truncated to int.
     */
    protected int getDynamicWidth(Context context) {
        int width;
        switch (getWidthProperty()) {
            case FULL_WIDTH:
                width = UiUtils.getScreenWidth(context);
                break;
            case CONTENT_WIDTH:
                width = UiUtils.getScreenWidth(context) - contentMargin * 2;
                break;
            case WIDTH_PERCENTAGE:
                double widthPercentage = getWidthPercentage();
                width = widthPercentage != 0 ?
                        (int) ((UiUtils.getScreenWidth(context) - contentMargin * 2) * (widthPercentage / 100)) : 0;
                break;
            // Any other property value falls back to the full screen width, as FULL_WIDTH does.
            default:
                width = UiUtils.getScreenWidth(context);
        }
        return width;
    }
}
