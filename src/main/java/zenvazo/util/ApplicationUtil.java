package zenvazo.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import zenvazo.log.Log;

/**
 * Helpers about the running application.
 */
public final class ApplicationUtil {

    private ApplicationUtil() {}

    /**
     * The meta-data of the application's manifest entry; null if it has none.
     */
    public static Bundle getMetadata(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.getInstance().e("The application's own package is not found.", e);
            return null;
        }
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
