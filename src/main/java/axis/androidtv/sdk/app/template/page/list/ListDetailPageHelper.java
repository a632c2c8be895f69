/*
 * Reads a list page to choose a hero image and the width of that image. The constructor first
 * gives every LH or CS entry the page's item list. The first entry acts as the hero: its
 * "wallpaper" image, together with its template, decides whether a hero image is shown (LH1 to
 * LH3). It also decides whether width properties apply, which happens only for LH3. Width settings
 * come from the custom fields of the first entry of the Page passed in, and they default to
 * content width.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.content.Context;

import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.page.ListDetailHelper;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class ListDetailPageHelper extends ListDetailHelper {
    /**
     * The hero is always the first page entry.
     */
    private static final int HERO_PAGE_ENTRY_POSITION = 0;
    /**
     * Percent widths are read on a 0 to 100 scale.
     */
    private static final double MAX_PERCENT_WIDTH = 100;

    public ListDetailPageHelper(Page page) {
        super(page);
        // This runs after the superclass constructor, so entries already hold their list before
        // any getter is called.
        feedItemListToRows(getPageEntries());
    }

    /**
     * Returns null if there is no hero entry or if the hero has no list. Entries with templates
     * outside LH/CS are not given one here.
     */
    public Map<String, String> getHeroImages() {
        if (getHeroPageEntry() != null && getHeroPageEntry().getList() != null) {
            return getHeroPageEntry().getList().getImages();
        }

        return null;
    }

    public PageEntry getHeroPageEntry() {
        // Returns null when there are no page entries.
        return getPageEntries().isEmpty() ? null : getPageEntries().get(HERO_PAGE_ENTRY_POSITION);
    }

    public ImageType getHeroImageType() {
        return AppImageType.fromString("wallpaper");
    }

    public PropertyValue getImgHorizontalAlignment(Page page) {
        PageEntryProperties pageEntryProperties = getPageEntryProperties(page);
        // LEFT is used when properties are missing or the key is absent.
        return pageEntryProperties != null ?
                pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT) : PropertyValue.LEFT;
    }

    public PropertyValue getWidthProperty(Page page) {
        // CONTENT_WIDTH is returned both when properties are missing and when the key is absent.
        return getPageEntryProperties(page) == null ? PropertyValue.CONTENT_WIDTH : getPageEntryProperties(page)
                .getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH);
    }

    public boolean isFullWidth(Page page) {
        PageEntryProperties pageEntryProperties = getPageEntryProperties(page);
        // True when properties are missing. An absent key means CONTENT_WIDTH, as in
        // getWidthProperty.
        return pageEntryProperties == null || pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH) == PropertyValue.FULL_WIDTH;
    }

    public boolean isPercentWidth(Page page) {
        return getWidthProperty(page) == PropertyValue.WIDTH_PERCENTAGE;
    }

    /**
     * return image width according to screen size/margin and image width property
     * @param page
     * @param context
     * @param margin screen content margin in pixel
     * @return image view width
     */
    protected int getImageWidth(Page page, Context context, int margin) {
        // Unless the hero is LH3 with an available image, the full screen width is used and the
        // width properties are ignored.
        if (!isApplyPercentageWidth()) {
            return UiUtils.getScreenWidth(context);
        }
        switch (getWidthProperty(page)) {
            // For example, margin 48 on a 1920 px screen gives 1920 - 96 = 1824.
            case CONTENT_WIDTH: return UiUtils.getScreenWidth(context) - 2 * margin;
            case FULL_WIDTH: return UiUtils.getScreenWidth(context);
            case WIDTH_PERCENTAGE:
                if (getPageEntryProperties(page) == null) {
                    return UiUtils.getScreenWidth(context) - 2 * margin;
                } else {
                    double width = getPageEntryProperties(page).getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
                    // A value of 50 on a 1920 px screen gives 960. A missing or zero percentage
                    // falls back to content width.
                    return width != 0 ? (int) (UiUtils.getScreenWidth(context) * (width / MAX_PERCENT_WIDTH)) : UiUtils.getScreenWidth(context) - 2 * margin;
                }
            // Any other width value falls back to the full screen width.
            default:
                return UiUtils.getScreenWidth(context);
        }
    }

    /**
     * check if the hero entry is {@link PageEntryTemplate#LH3} with an available hero image,
     * in which case the image width properties apply
     * @return true if the hero image is available and the hero template is LH3, false otherwise
     */
    private boolean isApplyPercentageWidth() {
        PageEntry pageEntry = getHeroPageEntry();
        // The hero comes from this helper's own page, while the width properties come from the
        // page argument.
        return pageEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())
                && PageEntryTemplate.fromString(pageEntry.getTemplate()) == PageEntryTemplate.LH3;
    }

    protected boolean isHeroImageAvailable() {
        PageEntry pageEntry = getHeroPageEntry();
        // Same test as isApplyPercentageWidth, but any of LH1, LH2 or LH3 qualifies.
        return pageEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())
                && (PageEntryTemplate.fromString(pageEntry.getTemplate()) == PageEntryTemplate.LH1
                || PageEntryTemplate.fromString(pageEntry.getTemplate()) == PageEntryTemplate.LH2
                || PageEntryTemplate.fromString(pageEntry.getTemplate()) == PageEntryTemplate.LH3);
    }

    /**
     * Reads only the first entry's custom fields; null when the page has no entries or a null
     * entry list.
     */
    private PageEntryProperties getPageEntryProperties(Page page) {
        return page.getEntries() != null &&!page.getEntries().isEmpty()
                ? ListUtils.getCustomProperties(page.getEntries().get(0).getCustomFields()) : null;
    }

    protected void feedItemListToRows(List<PageEntry> pageEntries) {
        for (PageEntry pageEntry : pageEntries) {
            PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
            switch (template) {
                case LH1: case LH2: case LH3:
                case CS1: case CS2: case CS3: case CS4: case CS5:
                    // Each matching entry is given whatever getPageItemList() returns.
                    pageEntry.setList(getPageItemList());
                    break;
                default:
                    // Entries with any other template keep their existing list; only a warning is
                    // logged.
                    AxisLogger.instance().w(MessageFormat.format("PageEntryTemplate : {0} not identified as a CS row", template));
            }
        }
    }
}
