/*
 * Static helpers for Android UI work: resource lookups, dp-to-pixel and screen-size math, color
 * formatting, view and window state changes, soft keyboard control and dialog sizing. Every method
 * takes the context, view, activity or dialog it acts on as an argument, and the class keeps no
 * mutable state, so calls can come in any order. Some helpers build on each other:
 * getHeightFromAttributes converts through pixelsFromDp, getColorResource trims the string from
 * getHexFromColorResource, smoothScroll measures against getScreenWidth, and
 * setStatusBarTransparent clears a flag through setWindowFlag.
 */
package axis.android.sdk.uicomponents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiUtils {

    /**
     * Baseline density in dots per inch at which one dp equals one pixel; pixelsFromDp divides the
     * device density by it.
     */
    public static final float DENSITY_DEFAULT = 160.0f;
    private static final String TAG = UiUtils.class.getSimpleName();
    /**
     * Accepts an optional minus sign, a number with optional dot-separated fraction groups (group
     * 1) and a unit made of letters (group 3), with surrounding whitespace; only group 1 is read
     * by getHeightFromAttributes.
     */
    private static final Pattern REGEX_ROW_HEIGHT_FROM_DIMENSION =
            Pattern.compile("^\\-?\\s*(\\d+(\\.\\d+)*)\\s*([a-zA-Z]+)\\s*");

    private UiUtils() {
    }

    /**
     * @param context The application context.
     * @param dimensionRes Resource id in the application's resources.
     * @return size in pixels corresponding to the given dimension unit.
     */
    public static int getDimensionPixelOffsetRes(Context context, @DimenRes int dimensionRes) {
        return context.getResources().getDimensionPixelOffset(dimensionRes);
    }

    /**
     * Convenience method for converting DP to pixels.
     *
     * @param context The application context.
     * @param dp value to convert to pixels
     * @return pixel value from DP
     */
    public static float pixelsFromDp(Context context, float dp) {
        // Scales by densityDpi / 160, so on a 480 dpi screen the factor is 3 and 16 dp gives 48
        // pixels.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / DENSITY_DEFAULT);
    }

    /**
     * Returns screen's width in pixels
     * @param context The application's context.
     */
    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Returns screen's height in pixels
     * @param context The application's context.
     */
    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Reads the raw android:layout_height string and converts its number as if it were in dp,
     * whatever unit letters follow it; the minus sign is dropped, and values with no leading
     * number, such as "match_parent", give 0. For "48dp" on a 320 dpi screen the result is 96
     * pixels.
     */
    public static float getHeightFromAttributes(Context context, AttributeSet attrs) {
        String heightStr =
                attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");

        Matcher matcher = REGEX_ROW_HEIGHT_FROM_DIMENSION.matcher(heightStr);
        // matches() needs the whole string to fit the pattern, so any text left after the unit
        // makes the method return 0.
        if (matcher.matches()) {
            float heightDp = Float.valueOf(matcher.group(1));
            return pixelsFromDp(context, heightDp);
        }
        return 0;
    }

    /**
     * Returns the unrounded float size in pixels, where getPixelDimensionRes below returns an int
     * pixel size.
     */
    public static float getDimensionRes(Context context, @DimenRes int dimensionRes) {
        return context.getResources().getDimension(dimensionRes);
    }

    public static int getPixelDimensionRes(Context context, @DimenRes int dimensionRes) {
        return context.getResources().getDimensionPixelSize(dimensionRes);
    }

    public static int getIntegerRes(Context context, @IntegerRes int integerRes) {
        return context.getResources().getInteger(integerRes);
    }

    public static String getStringRes(Context context, @StringRes int stringRes) {
        return context.getString(stringRes);
    }

    public static String getStringRes(Context context, @StringRes int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    public static String getQuantityStringRes(Context context, @PluralsRes int pluralsRes,
                                              int quantity, Object... args) {
        // Builds the format arguments with the quantity first, so the plural string sees it as
        // %1$d and the caller's args start at %2$; for quantity 3 and args ("songs") the array is
        // [3, "songs"]. The quantity is also passed on its own to choose the plural form.
        Object[] formatArgs = new Object[args.length + 1];
        formatArgs[0] = quantity;
        System.arraycopy(args, 0, formatArgs, 1, args.length);
        return context.getResources().getQuantityString(pluralsRes, quantity, formatArgs);
    }

    public static boolean isTablet(Context context) {
        // Treats a device as a tablet when its smallest width is at least 600 dp, which holds in
        // both orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static String getHexFromColorResource(Context context, int resId) {
        // Zero-padded to 8 digits, so an opaque color such as 0xFF3366CC gives "#ff3366cc",
        // and an alpha below 0x10 still gives 8 digits.
        String colorCode = String.format("%08x", ContextCompat.getColor(context, resId));
        return MessageFormat.format("#{0}", colorCode);
    }

    public static String getColorResource(Context context, int resId) {
        String colorCode = getHexFromColorResource(context, resId);
        // Drops the "#" and the two alpha digits, so "#ff3366cc" becomes "3366cc" and the result
        // is "#3366cc", an RGB string without opacity.
        colorCode = colorCode.substring(3);
        return MessageFormat.format("#{0}", colorCode);
    }

    /**
     * Adds the verb to the view's RelativeLayout parameters, or, with canBeRemoved set, stores it
     * with a 0 subject, which RelativeLayout reads as the rule being off.
     */
    public static void setRelativeLayoutRule(int rule, View view, boolean canBeRemoved) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (canBeRemoved) {
                params.addRule(rule, 0);
            } else {
                params.addRule(rule);
            }
        } catch (ClassCastException e) {
            AxisLogger.instance().e("Provided layout params are not of RelativeLayout ");
        }
    }

    public static void checkTextViewLineCount(TextView textView, int maxLines, Action1<Boolean>
            callback) {
        // Posting defers the check until the text view has been laid out, because getLineCount
        // reports 0 before a layout exists. The callback is only called with true, when the text
        // needs more than maxLines lines; nothing is reported otherwise.
        textView.post(() -> {
            if (textView.getLineCount() > maxLines) {
                if (callback != null) {
                    callback.call(true);
                }
            }
        });
    }

    public static void setViewVisibility(View view, int viewVisibility) {
        if (view != null) {
            view.setVisibility(viewVisibility);
        }
    }

    /**
     * Shows the value when StringUtils.isNull says it is present and otherwise hides the view with
     * GONE, so it takes no space without text.
     */
    public static void setTextWithVisibility(TextView textView, String value) {
        if (!StringUtils.isNull(value)) {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setTextWithVisibility(TextView textView, String value, boolean enableAnimation) {
        if (enableAnimation) {
            if (!StringUtils.isNull(value)) {
                textView.setText(value);
                textView.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 before fading to 1 over 200 ms, so the text appears from
                // transparent even if it was already visible; setListener(null) drops any listener
                // left on the view's animator by an earlier animation.
                textView.setAlpha(0);
                textView.animate().alpha(1).setDuration(200).setListener(null);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            setTextWithVisibility(textView, value);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftKeyboard(Context context, View windowView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden for the window holding windowView, found through its window
            // token.
            imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts while a view in the activity has focus, since the window token is taken from
        // that view.
        if (inputManager.isActive() && activity.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void setStatusBarTransparent(Activity activity) {
        // Lets the layout extend under the status bar; the translucent flag is cleared next
        // because while it is set the system draws its own status bar background and the
        // transparent color would not show.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentStatusBar(boolean enabled, Activity activity) {
        if (enabled) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Sets the given bits when on is true and clears them otherwise, leaving other window flags
     * unchanged; setAttributes pushes the edited params back to the window.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public static void setContentDescription(Context context, boolean primaryFirst,
                                             View view, int secondaryStringRes,
                                             String primaryString) {
        // With primaryFirst, primary "Play" and secondary "button", the description is "Play
        // button"; without it, "button Play".
        String contentDescription = primaryFirst ? "{0} {1}" : "{1} {0}";
        view.setContentDescription(MessageFormat.format(contentDescription,
                primaryString, context.getString(secondaryStringRes)));
    }

    /**
     * Tests screen coordinates, such as raw touch coordinates, against the view's bounds on
     * screen. The drawing rect is in the view's own coordinates, so it is shifted by the view's
     * screen position: a 50 by 50 view at (100, 200) covers 100 to 150 and 200 to 250, and a touch
     * at (120, 220) returns true.
     */
    public static boolean wasTouchInView(View view, int x, int y) {
        Rect location = new Rect();
        int[] ivLocation = new int[2];
        view.getDrawingRect(location);
        view.getLocationOnScreen(ivLocation);

        location.offset(ivLocation[0], ivLocation[1]);

        return location.contains(x, y);
    }

    /**
     * @param view The view holding the full screen window
     */
    public static void hideSystemUi(View view) {
        // Dims and hides the status and navigation bars while keeping the layout stable; with
        // IMMERSIVE_STICKY a swipe shows the bars briefly and they hide again by themselves.
        int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(flags);
    }

    /**
     * Validate the input email string.
     * @param email the input email string.
     * @return true if the input email string is a valid email address, otherwise, false.
     */
    public static boolean isValidEmail(String email) {
        return !StringUtils.isNull(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setDialogWidthPercentage(Dialog dialog, double percentage) {
        // Zero or negative percentages leave the dialog unchanged.
        if (percentage > 0) {
            Window window = dialog.getWindow();
            Point size = new Point();
            if (window != null) {
                window.getWindowManager().getDefaultDisplay().getSize(size);
                // Values above 1 are clamped to the full display width; 0.8 on a 1080 pixel
                // display gives 864 pixels, with the height wrapping the content and the dialog
                // centered.
                percentage = percentage > 1 ? 1 : percentage;
                window.setLayout((int) (size.x * percentage), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            } else {
                AxisLogger.instance().e(TAG, "window returned null from Dialog instance");
            }
        }
    }

    public static void setDialogSize(Dialog dialog, int width, int height) {
        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.width = width;
        windowParams.height = height;

        dialog.getWindow().setAttributes(windowParams);
    }

    public static ColorStateList getSingleTintedColorStateList(Context context, int colorTintId) {
        // A ColorStateList uses the first entry whose states all match the view, so an enabled
        // view gets white and a disabled one gets the tint color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };

        int[] colors = new int[]{
                Color.WHITE,
                ContextCompat.getColor(context, colorTintId),
                ContextCompat.getColor(context, colorTintId),
                ContextCompat.getColor(context, colorTintId)
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Scrolls a horizontal list so the item at position comes fully on screen; a position with no
     * bound view holder is ignored.
     */
    public static void smoothScroll(Context context, RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView
                .findViewHolderForAdapterPosition(position);

        if (viewHolderForAdapterPosition != null) {
            int[] itemLocation = new int[2];
            viewHolderForAdapterPosition.itemView.getLocationOnScreen(itemLocation);
            int screenWidth = getScreenWidth(context);
            if (itemLocation[0] + viewHolderForAdapterPosition.itemView.getWidth() >= screenWidth) {
                // When the item reaches past the right edge, scrolling by its left x minus 150
                // brings its left edge to 150 pixels from the screen's left edge.
                recyclerView.smoothScrollBy(itemLocation[0] - 150, 0);
            } else if (itemLocation[0] <= 0) {
                // When the item starts at or left of the screen's left edge, this scrolls back
                // until its right edge meets the screen's right edge: for a 1080 pixel screen,
                // width 300 and left -50, the distance is -830, moving the item's left edge to
                // 780.
                int scrollBy = -screenWidth +
                        viewHolderForAdapterPosition.itemView.getWidth() + itemLocation[0];
                recyclerView.smoothScrollBy(scrollBy, 0);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        // Looks up the platform's status bar height dimension by name; if it is not found the id
        // is 0 and the height stays 0.
        int resourceId =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int setOpacityComponentToColor(int color, float opacity) {
        // Maps opacity 0 to 1 onto alpha 0 to 255, truncating, so 0.5 gives 127; values outside
        // that range are clamped, and the color's RGB parts are kept.
        int opacityInt = MathUtils.clamp((int) (opacity * 255.0f), 0, 255);
        return ColorUtils.setAlphaComponent(color, opacityInt);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setBackgroundDrawable(View view, int drawableId) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawableId));
    }
}
