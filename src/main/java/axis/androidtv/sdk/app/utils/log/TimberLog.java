/*
 * Adapts the app's LogWrapper interface to Timber: setDebugLogging plants a DebugTree when enabled
 * and a ReleaseTimberTree otherwise, and each level method forwards to the matching Timber call.
 * For debug through wtf, getMessageWithTag folds the tag into the text. Verbose calls pass the
 * message unchanged and drop the tag.
 */
package axis.androidtv.sdk.app.utils.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;
import axis.android.sdk.common.util.StringUtils;

import timber.log.Timber;

public class TimberLog implements LogWrapper {

    @Override
    public void setDebugLogging(boolean enabled) {
        // Timber.plant adds a tree rather than replacing one, and log calls made before any tree
        // is planted reach no tree.
        if (enabled) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new ReleaseTimberTree());
        }
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        Timber.v(throwable, message);
    }

    @Override
    public void v(String tag, String message) {
        Timber.v(message);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        // Timber takes the throwable first, followed by the already tagged message.
        Timber.d(throwable, getMessageWithTag(tag, message));
    }

    @Override
    public void d(String tag, String message) {
        Timber.d(getMessageWithTag(tag, message));
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Timber.i(throwable, getMessageWithTag(tag, message));
    }

    @Override
    public void i(String tag, String message) {
        Timber.i(getMessageWithTag(tag, message));
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Timber.w(throwable, getMessageWithTag(tag, message));
    }

    @Override
    public void w(String tag, String message) {
        Timber.w(getMessageWithTag(tag, message));
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Timber.e(throwable, getMessageWithTag(tag, message));
    }

    @Override
    public void e(String tag, String message) {
        Timber.e(getMessageWithTag(tag, message));
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        Timber.wtf(throwable, getMessageWithTag(tag, message));
    }

    @Override
    public void wtf(String tag, String message) {
        Timber.wtf(getMessageWithTag(tag, message));
    }


    /**
     * A null or empty tag returns the message as is; otherwise tag "Auth" with message "done"
     * yields "[Auth] done".
     */
    private String getMessageWithTag(String tag, String message) {
        return StringUtils.isNullOrEmpty(tag)
                ? message
                : String.format("[%s] %s", tag, message);
    }
}
