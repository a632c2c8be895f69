/*
 * Adapts a TextEntryViewModel for a hero text row. Heading and item count pass straight through,
 * and subheading, colours and text alignment come from the page entry properties. Template, key,
 * entries, path and logo image come from the entry's Page. Alignment defaults to LEFT and is
 * mirrored for right-to-left layouts.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.template.pageentry.TextEntryViewModel;

import java.util.List;
import java.util.Map;

public class H10ViewModel {

    private final TextEntryViewModel textEntryViewModel;

    public H10ViewModel(TextEntryViewModel textEntryViewModel) {
        this.textEntryViewModel = textEntryViewModel;
    }

    public String getHeading() {
        return textEntryViewModel.getText();
    }

    public Integer getItemCount() {
        return textEntryViewModel.getItemCount();
    }

    public boolean showItemCount() {
        return textEntryViewModel.showItemCount();
    }

    public void setHeading(final String heading) {
        textEntryViewModel.setText(heading);
    }

    public String getSubHeading() {
        // Requires non-null page entry properties, as do the two colour getters below.
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.SUB_HEADING);
    }

    public PageEntryProperties getPageEntryProperties() {
        return textEntryViewModel.getPageEntryProperties();
    }

    private PropertyValue getTextHorizontalAlignment() {
        // Null properties or an absent alignment key both give LEFT.
        return getPageEntryProperties() != null ? getPageEntryProperties()
                .getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT) : PropertyValue.LEFT;
    }

    public PropertyValue getRtlSupportTextHorizontalAlignment(Context context) {
        PropertyValue textHorizontalAlignment = getTextHorizontalAlignment();
        // In a right-to-left layout LEFT and RIGHT swap, so a configured RIGHT is returned as
        // LEFT; any other value, such as a centred alignment, is returned unchanged.
        if (UiUtils.isRtl(context)) {
            if (textHorizontalAlignment == PropertyValue.LEFT) {
                textHorizontalAlignment = PropertyValue.RIGHT;
            } else if (textHorizontalAlignment == PropertyValue.RIGHT) {
                textHorizontalAlignment = PropertyValue.LEFT;
            }
        }
        return textHorizontalAlignment;
    }

    public ColorProperty getTextColorProperty() {
        return getPageEntryProperties().getColorProperty(PropertyKey.TEXT_COLOR);
    }

    public ColorProperty getBackgroundColorProperty() {
        return getPageEntryProperties().getColorProperty(PropertyKey.BACKGROUND_COLOR);
    }

    public String getPageTemplate() {
        return textEntryViewModel.getPage().getTemplate();
    }

    public String getKey() {
        return textEntryViewModel.getPage().getKey();
    }

    public List<PageEntry> getEntries() {
        return textEntryViewModel.getPage().getEntries();
    }

    public String getPagePath() {
        return textEntryViewModel.getPage().getPath();
    }

    /**
     * Returns null when the list images lack a "logo" key, and also when any exception occurs
     * along the page, list and images chain, for example a null list.
     */
    public String getImageLogo() {
        try {
            Map<String, String> images = textEntryViewModel.getPage().getList().getImages();
            if (images != null && images.containsKey("logo")) {
                return images.get("logo");
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
