/*
 * Small helpers for building an empty set and for testing whether the current process holds every
 * one of a list of permissions.
 */
package ca.zenvazo.lib.shared.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.ArraySet;

import java.util.Set;

/**
 * Utility methods for creating collections and checking permissions.
 */
public class AppCompatUtil {

    private AppCompatUtil() {}

    public static <T> Set<T> createSet() {
        return new ArraySet<>();
    }

    public static boolean checkPermission(Context context, String... permissions) {
        // A null or empty permission list counts as granted; otherwise the first denied permission
        // makes the method return false.
        if ((permissions != null) && (permissions.length != 0)) {
            for (String permission : permissions) {
                if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {

                    return false;
                }
            }
        }

        return true;

    }

}
