package ca.zenvazo.lib.shared.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * <p>Provide a set of general purpose UI-related utility methods.</p>
 *
 * @deprecated
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public class UiUtil
{
    /**
     * The default constructor for the {@link UiUtil}.
     */
    private UiUtil() {}

    /**
     * <p>By comparing the real display metrics with the display metrics, calculate
     * the offset of a potential soft bar displayed on a device screen.</p>
     *
     * @param context    A {@link Context} instance.
     * @return A {@link SoftbarInfo} instance.
     */
    public static SoftbarInfo calculateSoftBarOffset(final Context context)
    {
        // getRealMetrics reports the full physical display, while getMetrics reports only the area
        // left to the app, so any difference is space taken by system bars.
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final Display display = windowManager.getDefaultDisplay();

        final DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);

        final int realHeight = realDisplayMetrics.heightPixels;
        final int realWidth = realDisplayMetrics.widthPixels;

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        final int displayHeight = displayMetrics.heightPixels;
        final int displayWidth = displayMetrics.widthPixels;

        // For example, a real height of 1920 and a display height of 1794 give a height offset of
        // 126 pixels and a width offset of 0.
        final int widthOffset = realWidth - displayWidth;
        final int heightOffset = realHeight - displayHeight;

        // No soft bar found.
        if (widthOffset == 0 && heightOffset == 0)
            return new SoftbarInfo(SoftbarInfo.Position.UNDEFINED, 0);

        // A height offset takes priority over any width offset, so a shorter height is always
        // reported as a bottom bar, whatever the rotation.
        if (heightOffset > 0)
        {
            return new SoftbarInfo(
                SoftbarInfo.Position.BOTTOM,
                heightOffset
            );
        }

        // Reached only when the heights match and the widths differ; the side comes from the
        // rotation, so at rotation 0 or 180 this returns UNDEFINED with a non-zero offset.
        return new SoftbarInfo(
            getSoftbarPosition(display),
            widthOffset
        );
    }

    /**
     * <p>Display a modal dialog with the given title and the given message.</p>
     *
     * <b>
     *     This method can be used from any thread, as the new {@link AlertDialog} instance
     *     will be shown on the main thread.
     * </b>
     *
     * @param context   A {@link Context} instance.
     * @param titleId   The dialog title's string resource ID.
     * @param messageId The dialog message's string resource ID.
     */
    public static void showDialog(final Context context, final int titleId, final int messageId)
    {
        // The activity lookup and the finishing check run inside the posted runnable, so they
        // reflect the activity state at the moment the dialog is shown.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                final Activity activity = ApplicationUtil.getFromContext(context);

                // Nothing to show the dialog on if the activity is null or is finishing.
                if (activity == null || activity.isFinishing())
                    return;

                // A null listener on the positive button means pressing it only dismisses the
                // dialog.
                new AlertDialog.Builder(activity)
                    .setTitle(titleId)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.bmlib_common_ok, null)
                    .create()
                    .show();
            }
        });
    }

    /**
     * <p>Display a modal dialog with the given title and the given message.</p>
     *
     * <b>
     *     This method can be used from any thread, as the new {@link AlertDialog} instance
     *     will be shown on the main thread.
     * </b>
     *
     * @param context A {@link Context} instance.
     * @param title   The dialog's title.
     * @param message The dialog's message.
     */
    public static void showDialog(final Context context, final String title, final String message)
    {
        // Ensure an activity instance is available.
        final Activity activity = ApplicationUtil.getFromContext(context);

        // Nothing to show the dialog on if the activity is null or is finishing.
        if (activity == null || activity.isFinishing())
            return;

        // Unlike the resource-ID overload, the activity was checked on the calling thread before
        // posting, so the check reflects the state at call time rather than at show time.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.bmlib_common_ok, null)
                    .create()
                    .show();
            }
        });
    }

    /**
     * <p>Display a modal dialog (by default the title of the dialog is
     * "Error" and the positive button text is "OK") with the given
     * message.</p>
     *
     * <b>
     *     This method can be used from any thread, as the new {@link AlertDialog} instance
     *     will be shown on the main thread.
     * </b>
     *
     * @param context A {@link Context} instance.
     * @param messageId The dialog message's string resource ID.
     */
    public static void showDialog(final Context context, final int messageId)
    {
        // The title is always the library's common error string resource.
        showDialog(context, R.string.bmlib_common_error, messageId);
    }

    /**
     * <p>Same as {@link UiUtil#showDialog(Context, int)} with
     * the exception of this one accepting a {@link String} instance
     * instead of a resource ID.</p>
     *
     * @param context A {@link Context} instance.
     * @param message The dialog's message.
     * @see UiUtil#showDialog(Context, int)
     */
    public static void showDialog(final Context context, final String message)
    {
        // The title is resolved right away on the calling thread, so the context must be non-null
        // here, before the activity lookup in the overload runs.
        showDialog(context,
            context.getString(R.string.bmlib_common_error),
            message
        );
    }

    /**
     * <p>Returns the soft bar position, depending on the device orientation.<p/>
     *
     * @param display A {@link Display} instance.
     *
     * @return A {@link ca.zenvazo.lib.shared.util.SoftbarInfo.Position} enum value.
     */
    private static SoftbarInfo.Position getSoftbarPosition(final Display display)
    {
        // Only a quarter turn maps to a side: 90 gives RIGHT and 270 gives LEFT, while 0 and 180
        // give UNDEFINED.
        final int rotation = display.getRotation();

        if (rotation == Surface.ROTATION_90)
            return SoftbarInfo.Position.RIGHT;

        if (rotation == Surface.ROTATION_270)
            return SoftbarInfo.Position.LEFT;

        return SoftbarInfo.Position.UNDEFINED;
    }
}
