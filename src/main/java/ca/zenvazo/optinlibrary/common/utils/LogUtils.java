package ca.zenvazo.optinlibrary.common.utils;

import android.util.Log;

/**
 * The library's logging: tags are made from class names, and each level goes to android.util.Log.
 */
public final class LogUtils {
    private static final String LOG_PREFIX = "OptIn_";
    private static final int MAX_LOG_TAG_LENGTH = 23;

    private LogUtils() {}

    public static String makeLogTag(Class<?> cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        return tag.length() > MAX_LOG_TAG_LENGTH ? tag.substring(0, MAX_LOG_TAG_LENGTH) : tag;
    }

    public static String makeLogTag(Object object) {
        return makeLogTag(object.getClass());
    }

    public static void LOGD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void LOGD(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }

    public static void LOGW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LOGE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LOGE(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
