package axis.androidtv.sdk.app.template.pageentry.branded.viewmodel;

import android.content.Context;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

/**
 * A branded row with a background image and a custom image (the list's "custom" image) that may break out of the
 * row at the top, bottom or left, as the entry's breakout properties say.
 */
public class BrandedImageViewModel extends BrandedBackgroundViewModel {
    private PropertyValue breakoutTop = PropertyValue.NONE;
    private PropertyValue breakoutBottom = PropertyValue.NONE;
    private PropertyValue breakoutLeft = PropertyValue.NONE;

    public BrandedImageViewModel(ListEntryViewModel listEntryViewModel) {
        super(listEntryViewModel);
    }

    /** Reads the breakout properties of the entry; an entry without them breaks out nowhere. */
    public void setupCustomProperties() {
        if (getPageEntryProperties() != null) {
            breakoutTop = getPageEntryProperties().getCustomPropertyValue(PropertyKey.BREAKOUT_TOP, PropertyValue.NONE);
            breakoutBottom = getPageEntryProperties().getCustomPropertyValue(PropertyKey.BREAKOUT_BOTTOM, PropertyValue.NONE);
            breakoutLeft = getPageEntryProperties().getCustomPropertyValue(PropertyKey.BREAKOUT_LEFT, PropertyValue.NONE);
        }
    }

    public ImageType getImageTypeCustom() {
        return AppImageType.fromString("custom");
    }

    public boolean isCustomImageAvailable() {
        return getItemListImages() != null && getItemListImages().containsKey(getImageTypeCustom().toString());
    }

    public boolean isImageContentAvailable() {
        return isBackgroundImageAvailable() || isCustomImageAvailable();
    }

    public void updateHeights(Context context) {
        setListContainerHeight(calculateBackgroundImageHeight(context));
    }

    /** The container height less the given top margin. */
    public int getCustomImageHeight(int marginDimenRes, Context context) {
        return getListContainerHeight() - (int) UiUtils.getDimensionRes(context, marginDimenRes);
    }

    public int getCustomImageWidth(int customImageHeight) {
        return PageUiUtils.getAspectWidth(getImageTypeCustom(), customImageHeight);
    }

    /** How far the custom image breaks out of the row. */
    public int getBreakOutPadding(Context context) {
        return (int) UiUtils.getDimensionRes(context, R.dimen.padding_tb4_breakout);
    }

    public PropertyValue getBreakoutTop() {
        return breakoutTop;
    }

    public PropertyValue getBreakoutBottom() {
        return breakoutBottom;
    }

    public PropertyValue getBreakoutLeft() {
        return breakoutLeft;
    }
}
