/*
 * Click listener base that passes a tap on to onSingleClick only when more than 600 ms of uptime
 * have passed since the previous tap.
 */
package awl.application.util;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClick implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600L;
    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    final public void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // The timestamp is stored before the check, so ignored taps also restart the 600 ms
        // window.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;

        onSingleClick(v);
    }
}
