/*
 * Holds the layout settings for a hero image entry and works out the pixel width the image should
 * draw at. Each property is read from the PageEntryProperties of the wrapped ImageEntryViewModel,
 * with a fallback when the key is unset: full width, centred image and bottom-left text. The width
 * needs contentMargin set first, then calculateImgHeroWidth(context). After that,
 * getCalculatedImgHeroHeight asks the Image for the height that matches the stored width.
 * imgHeroHeight is only stored and read back through its setter and getter.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

import java.util.Map;

public class H9ViewModel {

    private final ImageEntryViewModel imageEntryViewModel;
    /**
     * Pixel width, written by calculateImgHeroWidth or setImgHeroWidth; it stays 0 until one of
     * them runs.
     */
    private int imgHeroWidth;
    private int imgHeroHeight;
    /**
     * Margin in pixels taken off each side of the screen in CONTENT_WIDTH and WIDTH_PERCENTAGE
     * modes; it is 0 until set, so those modes then use the whole screen width.
     */
    private int contentMargin;

    public H9ViewModel(ImageEntryViewModel imageEntryViewModel) {
        this.imageEntryViewModel = imageEntryViewModel;
    }

    public String getLink() {
        return getPageEntryProperties().getStringPropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.LINK);
    }

    public void openPage(NavigationViewModel navigationViewModel) {
        // Navigates to the page path held in the LINK property.
        navigationViewModel.changePage(getLink());
    }

    public String getImageText() {
        return getPageEntryProperties().getStringPropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.IMAGE_TEXT);
    }

    public PageEntryProperties getPageEntryProperties(){
        return imageEntryViewModel.getPageEntryProperties();
    }

    public Map<String, String> getImages() {
        return imageEntryViewModel.getImages();
    }


    public axis.android.sdk.client.util.image.ImageType getImageType() {
        return imageEntryViewModel.getImageType();
    }


    public axis.android.sdk.client.ui.pageentry.PropertyValue getImageWidth() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_WIDTH,
                axis.android.sdk.client.ui.pageentry.PropertyValue.FULL_WIDTH);
    }

    public axis.android.sdk.client.ui.pageentry.PropertyValue getImgHorizontalAlignment() {
        return getPageEntryProperties()
                .getCustomPropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT,
                        axis.android.sdk.client.ui.pageentry.PropertyValue.CENTER);
    }

    public axis.android.sdk.client.ui.pageentry.PropertyValue getTextVerticalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.TEXT_VERTICAL_ALIGNMENT,
                axis.android.sdk.client.ui.pageentry.PropertyValue.BOTTOM);
    }

    public axis.android.sdk.client.ui.pageentry.PropertyValue getTextHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.TEXT_HORIZONTAL_ALIGNMENT,
                axis.android.sdk.client.ui.pageentry.PropertyValue.LEFT);
    }

    public axis.android.sdk.client.ui.pageentry.ColorProperty getTextColorProperty() {
        return getPageEntryProperties().getColorProperty(axis.android.sdk.client.ui.pageentry.PropertyKey.TEXT_COLOR);
    }

    public double getWidthPercentage() {
        Double widthPercentageValue = getPageEntryProperties().getDoublePropertyValue(axis.android.sdk.client.ui.pageentry.PropertyKey.WIDTH_PERCENTAGE);
        // A stored value of 0 is treated as unset and becomes 100, which means the full available
        // width.
        return widthPercentageValue != 0 ? widthPercentageValue : 100;
    }

    public void calculateImgHeroWidth(Context context) {
        imgHeroWidth = getDynamicImageWidth(context);
    }

    public int getCalculatedImgHeroHeight() {
        // Passes the stored width, so call calculateImgHeroWidth or setImgHeroWidth first; before
        // that the width passed is 0.
        return getImage().calculateHeight(imgHeroWidth);
    }

    public axis.android.sdk.client.util.image.Image getImage() {
        return imageEntryViewModel.getImage();
    }

    public int getImgHeroWidth() {
        return imgHeroWidth;
    }

    public void setImgHeroWidth(int imgHeroWidth) {
        this.imgHeroWidth = imgHeroWidth;
    }

    public int getImgHeroHeight() {
        return imgHeroHeight;
    }

    public void setImgHeroHeight(int imgHeroHeight) {
        this.imgHeroHeight = imgHeroHeight;
    }

    public int getContentMargin() {
        return contentMargin;
    }

    public void setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
    }

    private int getDynamicImageWidth(Context context) {
        int imageWidth = 0;

        // Example with a 1920 screen and contentMargin 48: CONTENT_WIDTH gives 1920 - 96 = 1824,
        // and WIDTH_PERCENTAGE at 50 gives (int)(1824 * 0.5) = 912.
        switch (getImageWidth()) {
            case CONTENT_WIDTH:
                imageWidth = UiUtils.getScreenWidth(context) - (contentMargin * 2);
                break;
            case FULL_WIDTH:
                imageWidth = UiUtils.getScreenWidth(context);
                break;
            case WIDTH_PERCENTAGE:
                double widthPercentage = getWidthPercentage();
                if (widthPercentage != 0) {
                    // The int cast truncates, so 1824 * 0.333 = 607.39 becomes 607.
                    imageWidth = (int) (
                            (UiUtils.getScreenWidth(context) - (contentMargin * 2))
                                    * (widthPercentage / 100));
                }
                break;
            // Any other PropertyValue falls back to the full screen width.
            default:
                imageWidth = UiUtils.getScreenWidth(context);
        }

        return imageWidth;
    }
}
