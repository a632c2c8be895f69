package axis.android.sdk.client.util;

import android.content.Context;

import bell.util.DeviceUtil;

/**
 * The device id, as bell.util.DeviceUtil makes it.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceID(Context context) {
        return DeviceUtil.getDeviceId(context);
    }
}
