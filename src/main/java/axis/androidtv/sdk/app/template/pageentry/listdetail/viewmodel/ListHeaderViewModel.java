/*
 * Exposes a page entry's item list as a list header. The tagline, title, description, logo image
 * and image-path map all come from getItemList(), while text alignment and color come from the
 * page entry's custom properties with fixed defaults. The constructor runs init() straight after
 * the base constructor, so construction fails fast when there is no item list, and every later
 * getter can call getItemList() without a null check. isLh2 and isLh3 let a view pick a layout by
 * comparing the entry's template string.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemListViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.util.Map;

public class ListHeaderViewModel extends BaseItemListViewModel {
    public ListHeaderViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry, null);
        init();
    }

    @Override
    public void init() {
        // A missing item list is a construction error here rather than an empty header, because
        // every accessor below dereferences it.
        if (getItemList() == null) {
            throw new IllegalStateException("ItemList should not be null");
        }
    }

    @Override
    public String getTagLine() {
        return getItemList().getTagline();
    }

    @Override
    public String getTitle() {

        return getItemList().getTitle();

    }

    @Override
    public String getDescription() {

        return getItemList().getDescription();
    }

    public Image getChannelLogoImage() {
        return new Image(getChannelLogoImageType(), getChannelLogoPath());
    }


    public ImageType getChannelLogoImageType() {
        return AppImageType.fromString("logo");
    }

    public String getChannelLogoPath() {
        return getImagePath(getChannelLogoImageType());
    }

    public String getImagePath(ImageType imageType) {
        // Returns null when the map has no usable entry for this type; otherwise the map is keyed
        // by the image type's string form.
        return isImageAvailable(imageType) ? getImages().get(imageType.toString()) : null;
    }

    public boolean isChannelLogoAvailable() {
        return isImageAvailable(getChannelLogoImageType());
    }

    public boolean isImageAvailable(ImageType imageType) {
        return PageUiUtils.isImageAvailable(imageType, getImages());
    }

    public Map<String, String> getImages() {
        return getItemList().getImages();
    }

    public PropertyValue getTextVerticalAlignment() {
        // Falls back to BOTTOM when the entry sets no vertical alignment; horizontal alignment
        // below falls back to LEFT in the same way.
        return getPageEntryProperties().getCustomPropertyValue(
                PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
    }

    public PropertyValue getTextHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(
                PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
    }

    public ColorProperty getTextColorProperty() {
        return getPageEntryProperties().getColorProperty(PropertyKey.TEXT_COLOR);
    }

    public boolean isLh2() {
        return StringUtils.isEqual(getTemplate(), PageEntryTemplate.LH2.toString());
    }

    public boolean isLh3() {
        return StringUtils.isEqual(getTemplate(), PageEntryTemplate.LH3.toString());
    }


    @Override
    public boolean isRowEntryValid() {
        // Always true, so a header entry is never rejected as a row, whatever its item list holds.
        return true;
    }
}
