/*
 * Shows a toast on the given context at once. The two String methods differ only in duration
 * (short or long).
 */
package axis.android.sdk.client.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short and long toasts of a text or a string resource.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * An int argument selects this overload, and Toast looks it up as a string resource, so a
     * number that is no string resource id makes the lookup throw.
     */
    public static void showLongToast(Context context, @StringRes int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }
}
