/*
 * Adapts an ImageEntryViewModel for an editorial image row. Almost every getter forwards to that
 * wrapped model, and setContentMargin and initDimensions write into it as well. Only three things
 * are computed here: the link and caption read from the entry's properties, and two layout checks.
 * The row padding is the one value this class keeps itself. openPage hands the link to a
 * NavigationViewModel to change the page.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel;

import android.content.Context;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

import java.util.Map;

public class Ed1ViewModel {

    /**
     * Fraction of the screen height used as the short-image threshold; on a 1080-pixel-high screen
     * the threshold is 1080 * 0.4 = 432.
     */
    private static final double LOW_IMAGE_COEFFICIENT = 0.4;

    private final ImageEntryViewModel imageEntryViewModel;
    /**
     * Stored only here and never forwarded to the wrapped model; it stays 0 until setRowPadding is
     * called.
     */
    private int rowPadding;

    public Ed1ViewModel(ImageEntryViewModel imageEntryViewModel) {
        this.imageEntryViewModel = imageEntryViewModel;
    }

    public String getLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.LINK);
    }

    public PageEntryProperties getPageEntryProperties() {
        return imageEntryViewModel.getPageEntryProperties();
    }

    /**
     * Passes the LINK property value as read, with no check for a null or empty link.
     */
    public void openPage(final NavigationViewModel navigationViewModel) {
        navigationViewModel.changePage(getLink());
    }

    public Map<String, String> getImages() {
        return imageEntryViewModel.getImages();
    }

    public ImageType getImageType() {
        return imageEntryViewModel.getImageType();
    }

    public boolean isCustomPropertiesAvailable() {
        return imageEntryViewModel.isCustomPropertiesAvailable();
    }

    public PropertyValue getImgHorizontalAlignment() {
        return imageEntryViewModel.getContentHorizontalAlignment();
    }

    public PropertyValue getVerticalSpacing() {
        return imageEntryViewModel.getContentVerticalSpacing();
    }

    public String getRowTitle() {
        return imageEntryViewModel.getRowTitle();
    }

    public String getRowCustomTagLine() {
        return imageEntryViewModel.getRowCustomTagLine();
    }

    public String getCaption() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.CAPTION);
    }

    public int getRowPadding() {
        return rowPadding;
    }

    public void setRowPadding(int rowPadding) {
        this.rowPadding = rowPadding;
    }

    public PropertyValue getImageWidth() {
        return imageEntryViewModel.getWidthProperty();
    }

    public int getContentMargin() {
        return imageEntryViewModel.getContentMargin();
    }

    /**
     * Writes through to the wrapped model, so a later getContentMargin reads the value set here
     * from that same model.
     */
    public void setContentMargin(int dimensionRes) {
        imageEntryViewModel.setContentMargin(dimensionRes);
    }

    public void initDimensions(Context context) {
        imageEntryViewModel.initDimensions(context);
    }

    public Integer getImgWidth() {
        return imageEntryViewModel.getWidth();
    }

    public Integer getImgHeight() {
        return imageEntryViewModel.getHeight();
    }

    /**
     * Compares 40% of the screen height with the image height. On a 1080-pixel screen, a 400-pixel
     * image is short because 432 > 400, while a 500-pixel image is not. getImgHeight returns an
     * Integer that is unboxed here, so a null height throws NullPointerException.
     */
    public boolean isShortImage(Context context) {
        return UiUtils.getScreenHeight(context) * LOW_IMAGE_COEFFICIENT > getImgHeight();
    }

    /**
     * Exact floating-point equality, so a width percentage such as 99.9 counts as not full width.
     */
    public boolean isFullWidth() {
        return imageEntryViewModel.getWidthPercentage() == 100.0;
    }
}
