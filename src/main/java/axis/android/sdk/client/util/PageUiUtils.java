/*
 * Turns page-entry styling values (alignment PropertyValues, ColorProperty and ThemeColor) into
 * Android view settings, and computes grid item and image sizes from screen size and resource
 * values. The resource-based sizing overloads read dimensions or integers and pass them down to
 * plain arithmetic helpers, so the formulas live in getColumnSize, getItemWidth and
 * getCalculatedItemWidth. Each color helper parses a hex string with Color.parseColor, logs and
 * skips a string it cannot parse, and handles opacity as a separate step. The class holds no
 * mutable state, so calls may come in any order.
 */
package axis.android.sdk.client.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.Map;

public class PageUiUtils {
    /**
     * Used both as the log tag and as the prefix of the exception message thrown for a zero column
     * count.
     */
    private static final String TAG = PageUiUtils.class.getSimpleName();
    /**
     * One message is logged for every color that fails to parse, so the log alone does not say
     * which setter failed.
     */
    private static final String COLOR_PROPERTY_UPDATE_FAIL = "Color property update not successful";

    /**
     * All members are static, and the private constructor keeps the class from being instantiated.
     */
    private PageUiUtils() {
    }

    /**
     * Scales from the screen height: preference 1 multiplies by the ratio and any other value
     * divides by it. For a height of 1920 and a ratio of 1.5 this gives 2880 or 1280, with the
     * fraction dropped by the int cast.
     */
    public static int getAspectWidth(Context context, ImageType imageType) {
        // scaling preference 1 scales by multiplying with the aspect ratio
        return (int) (imageType.getScalingPreference() == 1 ?
                UiUtils.getScreenHeight(context) * imageType.getAspectRatio() :
                UiUtils.getScreenHeight(context) / imageType.getAspectRatio());
    }

    /**
     * The same rule as getAspectWidth, but starting from the screen width, so a width of 1080 and
     * a ratio of 1.5 gives 1620 for preference 1 and 720 otherwise.
     */
    public static int getAspectHeight(Context context, ImageType imageType) {
        // scaling preference 1 scales by multiplying with the aspect ratio
        return (int) (imageType.getScalingPreference() == 1 ?
                UiUtils.getScreenWidth(context) * imageType.getAspectRatio() :
                UiUtils.getScreenWidth(context) / imageType.getAspectRatio());
    }

    public static int getColumnSize(Context context, int padding, int numOfGridColumns, int columnPadding) {
        // Only zero is rejected, so a negative column count still reaches the division and gives a
        // negative size.
        if (numOfGridColumns == 0) {
            throw new ArithmeticException(TAG + " numOfGridColumns can not be 0");
        }
        // Integer division happens before the column padding is subtracted. For a width of 1080,
        // padding 40, 3 columns and padding 10: 1040 / 3 = 346, minus 10, gives 336.
        return (UiUtils.getScreenWidth(context) - padding) / numOfGridColumns - columnPadding;
    }

    public static int getCalculatedItemWidthForScreen(Context context, int paddingResId, int gridNumRes, int spaceBetweenItemRes, int numOfItem) {
        int padding = (int) UiUtils.getDimensionRes(context, paddingResId);
        // The column count comes from an integer resource, so a resource value of 0 makes
        // getColumnSize throw.
        int gridNum = UiUtils.getIntegerRes(context, gridNumRes);
        int columnPadding = (int) UiUtils.getDimensionRes(context, spaceBetweenItemRes);
        int columnSize = getColumnSize(context, padding, gridNum, columnPadding);
        return getItemWidth(numOfItem, columnSize, columnPadding);
    }

    public static int getItemWidth(int numOfItem, int columnSize, int columnPadding) {
        // An item spanning several columns also covers the gaps between them. For 2 columns of 336
        // with a 10 gap: 2 * 336 + 1 * 10 = 682. With numOfItem 0 the result is -columnPadding.
        return numOfItem * columnSize + (numOfItem - 1) * columnPadding;
    }

    public static int getCalculatedItemWidth(Context context, int windowWidth, int spaceBetweenItemRes, int numOfItem, boolean hasWidthPadding) {
        // Counts below 1 are rejected before they can reach the division at the end.
        if (numOfItem < 1) {
            throw new ArithmeticException("gridItems should not be 0");
        }
        int space = (int) UiUtils.getDimensionRes(context, spaceBetweenItemRes);
        // Each counted slot costs twice the spacing dimension. With hasWidthPadding every item
        // gets a slot, otherwise only the gaps between items do. For 4 items and a spacing of 8:
        // 64 with padding and 48 without.
        int totalSpace = 2 * space * (hasWidthPadding ? numOfItem : numOfItem - 1);
        // For a windowWidth of 1000 with 4 items and a spacing of 8, this gives (1000 - 64) / 4 =
        // 234 with padding and (1000 - 48) / 4 = 238 without.
        return (windowWidth - totalSpace) / numOfItem;
    }

    public static int getCalculatedItemWidthForScreen(Context context, int screenPaddingRes, int spaceBetweenRes, int gridItems, boolean hasWidthPadding) {
        // The screen padding is taken off both edges before the width is shared among the items.
        int windowWidth = (int) UiUtils.getScreenWidth(context) - 2 * (int) UiUtils.getDimensionRes(context, screenPaddingRes);
        return getCalculatedItemWidth(context, windowWidth, spaceBetweenRes, gridItems, hasWidthPadding);
    }

    public static int getCalculatedItemWidthForScreen(Context context, int screenPaddingRes, int spaceBetweenRes, int gridItems) {
        // Defaults to counting spacing for every item, which is the hasWidthPadding = true case.
        return getCalculatedItemWidthForScreen(context, screenPaddingRes, spaceBetweenRes, gridItems, true);
    }

    public static int getAspectHeight(ImageType imageType, int width) {
        // Rounds to the nearest pixel instead of truncating. For a width of 1280 and a ratio of
        // about 1.778, this gives 720.
        return Math.round(width / imageType.getAspectRatio());
    }

    public static int getAspectWidth(ImageType imageType, int height) {
        // The inverse of getAspectHeight: a height of 720 with a ratio of about 1.778 rounds to
        // 1280.
        return Math.round(height * imageType.getAspectRatio());
    }

    public static void setTextAlignment(PropertyValue alignment, TextView textView) {

        // A null alignment makes the enum switch throw NullPointerException; any value other than
        // LEFT, CENTER or RIGHT falls back to start alignment.
        switch (alignment) {

            case LEFT:
                // TEXT_START follows the direction of the text, which differs from the VIEW_START
                // used by convertTextAlignment.
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case CENTER:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case RIGHT:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
            default:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
        }
    }

    public static void setLinearLayoutGravity(PropertyValue propertyValue, LinearLayout linearLayout) {

        // Vertical values set only a vertical gravity here and replace any horizontal gravity set
        // earlier; unmatched values fall back to START.
        switch (propertyValue) {

            case LEFT:
                linearLayout.setGravity(Gravity.START);
                break;
            case CENTER:
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case RIGHT:
                linearLayout.setGravity(Gravity.END);
                break;
            case TOP:
                linearLayout.setGravity(Gravity.TOP);
                break;
            case MIDDLE:
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case BOTTOM:
                linearLayout.setGravity(Gravity.BOTTOM);
                break;
            default:
                linearLayout.setGravity(Gravity.START);
                break;
        }
    }

    public static void setRelativeLayoutRules(PropertyValue propertyValue, View view) {

        try {
            // The view must already have RelativeLayout params. Any other params type throws
            // ClassCastException, which is logged below and leaves the view unchanged.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

            // addRule adds to the existing rules without clearing them, so repeated calls with
            // different values pile up. Unmatched values default to bottom alignment, not start.
            switch (propertyValue) {

                case LEFT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    break;
                case CENTER:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    break;
                case TOP:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case MIDDLE:
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case BOTTOM:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                default:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, e.getMessage(), e);
        }
    }

    public static void setLinearLayoutRules(PropertyValue propertyValue, View view) {

        try {
            // Needs LinearLayout params, and a mismatch is only logged. Unlike addRule, assigning
            // gravity replaces the previous value, and unmatched values default to BOTTOM.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

            switch (propertyValue) {

                case LEFT:
                    layoutParams.gravity = Gravity.START;
                    break;
                case CENTER:
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case RIGHT:
                    layoutParams.gravity = Gravity.END;
                    break;
                case TOP:
                    layoutParams.gravity = Gravity.TOP;
                    break;
                case MIDDLE:
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    break;
                case BOTTOM:
                    layoutParams.gravity = Gravity.BOTTOM;
                    break;
                default:
                    layoutParams.gravity = Gravity.BOTTOM;
                    break;
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, e.getMessage(), e);
        }
    }

    public static void setTextColorProperty(TextView textView, ColorProperty colorProperty) {

        // The color and the opacity are applied on their own: a missing or unparseable color still
        // lets the opacity through.
        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                textView.setTextColor(Color.parseColor(colorProperty.getColor()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        // ColorProperty opacity is a percentage applied to the whole view's alpha, so it also
        // fades the background.
        setOpacity(textView, colorProperty);
    }

    public static void setBackgroundColorProperty(View view, ColorProperty colorProperty) {

        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                view.setBackgroundColor(Color.parseColor(colorProperty.getColor()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        setOpacity(view, colorProperty);
    }

    /**
     * This overload sets only the drawable's fill and leaves opacity alone, since a drawable has
     * no view alpha to set. setButtonBackground applies the opacity on the view instead.
     */
    public static void setBackgroundColorProperty(GradientDrawable gradientDrawable, ColorProperty colorProperty) {

        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                gradientDrawable.setColor(Color.parseColor(colorProperty.getColor()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
    }

    public static void setOpacity(View view, ColorProperty colorProperty) {
        if (colorProperty.getOpacity() != null) {
            // Treats opacity as 0 to 100. For example, 40 becomes an alpha of 0.4.
            view.setAlpha((float) (colorProperty.getOpacity() / 100.0));
        }
    }

    public static void setTextColorProperty(Button button, ColorProperty colorProperty) {

        if (!StringUtils.isNull(colorProperty.getColor())) {
            try {
                button.setTextColor(Color.parseColor(colorProperty.getColor()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        setOpacity(button, colorProperty);
    }

    /**
     * Unlike ColorProperty, ThemeColor opacity is passed straight through as a 0 to 1 alpha, with
     * no division by 100.
     */
    public static void setTextThemeColor(TextView textView, ThemeColor themeColor) {

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                textView.setTextColor(Color.parseColor(themeColor.getValue()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        if (themeColor.getOpacity() != null) {
            textView.setAlpha(themeColor.getOpacity());
        }
    }

    /**
     * The setOpacity flag lets a caller recolor the background while leaving the view's alpha as
     * it is.
     */
    public static void setBackgroundThemeColor(View view, ThemeColor themeColor, boolean setOpacity) {

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                view.setBackgroundColor(Color.parseColor(themeColor.getValue()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        if (setOpacity && themeColor.getOpacity() != null) {
            view.setAlpha(themeColor.getOpacity());
        }
    }

    public static void setBackgroundThemeColor(View view, ThemeColor themeColor) {
        setBackgroundThemeColor(view, themeColor, true);
    }

    public static void setBackgroundThemeColor(ProgressBar progressBar, ThemeColor themeColor) {
        // The static type is ProgressBar, so this call resolves to the ProgressBar overload below,
        // which tints the progress instead of setting a background.
        setBackgroundThemeColor(progressBar, themeColor, true);
    }


    /**
     * Updates the progress bar with theme color.
     *
     * @param progressBar progressBar item
     * @param themeColor themeColor item from PageModel.
     * @param setOpacity boolean indicating whether to change opacity of theme color
     */
    public static void setBackgroundThemeColor(ProgressBar progressBar, ThemeColor themeColor, boolean setOpacity) {

        // When the color is missing, nothing is changed, including opacity.
        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                int themeColorWithOpacity = Color.parseColor(themeColor.getValue());
                if (setOpacity && themeColor.getOpacity() != null) {
                    // The opacity is folded into the tint color instead of the view's alpha, so
                    // only the progress tint becomes translucent.
                    themeColorWithOpacity = UiUtils.setOpacityComponentToColor(
                            themeColorWithOpacity, themeColor.getOpacity().floatValue());
                }
                progressBar.setProgressTintList(ColorStateList.valueOf(themeColorWithOpacity));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
    }

    public static void setThemeColorWithBackgroundAlpha(View view, ThemeColor themeColor) {

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                view.setBackgroundColor(Color.parseColor(themeColor.getValue()));
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
        // Only the background drawable's alpha changes, so the content stays opaque. An opacity of
        // 0.5 maps to 127 after truncation. If the color failed to parse, any existing background
        // still gets the alpha.
        if (themeColor.getOpacity() != null && view.getBackground() != null) {
            int alphaValue = (int) (themeColor.getOpacity() * 255f);
            view.getBackground().setAlpha(alphaValue);
        }
    }

    public static void setGradientDrawable(View view, ThemeColor themeColor, GradientDrawable.Orientation gradientOrientation) {

        if (!StringUtils.isNull(themeColor.getValue())) {
            try {
                // Builds a fresh gradient that runs from the theme color to transparent along the
                // given orientation and replaces the current background. Theme opacity is not used
                // here.
                int themeColorInHex = Color.parseColor(themeColor.getValue());
                GradientDrawable gradientDrawable =
                        new GradientDrawable(gradientOrientation, new int[]{themeColorInHex, Color.TRANSPARENT});
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                view.setBackground(gradientDrawable);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
            }
        }
    }

    public static void openExternalUrl(Context context, String linkUrl) {

        String formatUrl;
        if (URLUtil.isHttpUrl(linkUrl) || URLUtil.isHttpsUrl(linkUrl)) {
            formatUrl = linkUrl;
        } else {
            formatUrl = "http://" + linkUrl;
        }
        // When no app can handle the URL, the exception is logged and the call returns without
        // telling the caller.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(formatUrl));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AxisLogger.instance().e(TAG, "URL path is not valid", e);
        }
    }

    public static boolean isImageAvailable(ImageType imageType, Map<String, String> imageDetailMap) {
        // The lookup key is the image type's string form, and a null map counts as no image.
        return imageDetailMap != null && imageDetailMap.containsKey(imageType.toString());
    }

    public static String getCssAlignment(PropertyValue propertyValue) {
        // The result is simply the enum's string form, so renaming a constant changes the value
        // produced.
        return propertyValue.toString();
    }

    public static void setButtonBackground(View view, ColorProperty colorProperty) {

        try {
            // Expects a GradientDrawable background, and any other type is only logged. mutate()
            // gives this view its own drawable state, so recoloring does not change other views
            // that share the same drawable.
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            gradientDrawable.mutate();
            // Opacity is applied only when a color is present, unlike setBackgroundColorProperty,
            // which applies it regardless.
            if (!StringUtils.isNull(colorProperty.getColor())) {
                setBackgroundColorProperty(gradientDrawable, colorProperty);
                setOpacity(view, colorProperty);
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", e);
        }
    }

    public static void setStrokeColorProperty(View view, ColorProperty colorProperty, int defaultColorRes, int strokeWidthRes) {

        try {
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            gradientDrawable.mutate();

            // A missing color is filled from the default resource and written back into
            // colorProperty, so the caller's object keeps that default afterwards.
            if (StringUtils.isNull(colorProperty.getColor())) {
                colorProperty.setColor(UiUtils.getHexFromColorResource(view.getContext(), defaultColorRes));
            }

            // The stroke width comes from a dimension resource in pixels, truncated to int, and an
            // unparseable color is caught by the handler below.
            gradientDrawable.setStroke((int) view.getContext().getResources().getDimension(strokeWidthRes), Color.parseColor(colorProperty.getColor()));
        } catch (ClassCastException e) {
            AxisLogger.instance().e(TAG, "gradient drawable does not exist for the button", e);
        } catch (IllegalArgumentException e) {
            AxisLogger.instance().e(TAG, COLOR_PROPERTY_UPDATE_FAIL, e);
        }
    }

    public static String buildImageTypeUrl(ImageType imageType, String url) {
        Image image = new Image(imageType, url);
        // The URL is built by Image from the image type and the base URL.
        return image.buildUri().toString();
    }

    /**
     * Returns the constant without applying it. It uses VIEW_START and VIEW_END, which follow the
     * view's layout direction, while setTextAlignment uses the text-direction constants. Any value
     * other than RIGHT or CENTER maps to start.
     */
    public static int convertTextAlignment(PropertyValue textAlignment) {
        if (textAlignment == PropertyValue.RIGHT) {
            return View.TEXT_ALIGNMENT_VIEW_END;
        } else if (textAlignment == PropertyValue.CENTER) {
            return View.TEXT_ALIGNMENT_CENTER;
        } else {
            return View.TEXT_ALIGNMENT_VIEW_START;
        }
    }
}
