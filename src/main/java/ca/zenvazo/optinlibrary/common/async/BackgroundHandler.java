package ca.zenvazo.optinlibrary.common.async;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A Handler on its own background thread, used to wait out delays off the UI thread.
 */
final class BackgroundHandler extends Handler {
    BackgroundHandler() {
        super(startThread().getLooper());
    }

    private static HandlerThread startThread() {
        HandlerThread thread = new HandlerThread("OptInBackgroundHandler");
        thread.start();
        return thread;
    }
}
