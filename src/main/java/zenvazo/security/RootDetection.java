/*
 * Judges whether the device looks rooted from getprop output and from known su file paths, and
 * logs any busybox paths it finds. isRooted first reads the app's metadata flag and runs the
 * checks only when the flag is enabled. The checks are joined with short-circuit or, so the first
 * hit skips the rest. Each hit is written as a warning through the shared log with a class-name
 * prefix. All members are static, and the private constructor blocks instantiation.
 */
package zenvazo.security;

import android.content.Context;
import android.os.Bundle;

import zenvazo.log.Log;
import zenvazo.util.ApplicationUtil;
import zenvazo.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class RootDetection {

    private static final Log LOG = Log.Companion.getInstance();

    public static final String LOG_MESSAGE_PREFIX = "[" + RootDetection.class.getSimpleName() + "]";

    public static final String ROOT_DETECTION_ENABLED = "zenvazo.security.ROOT_DETECTION_ENABLED";

    private RootDetection() {
    }

    public static boolean isRooted(final Context context) {
        final Bundle metadata = ApplicationUtil.getMetadata(context);
        // With no metadata bundle, detection is off. When a bundle exists but lacks the key, the
        // default of true turns detection on.
        final Boolean isEnabled = metadata != null ? metadata.getBoolean(ROOT_DETECTION_ENABLED, true) : false;

        if (isEnabled) {
            // The property check runs first, so a suspicious property means no file checks take
            // place.
            return hasDangerousProperties() || hasSuperUser() || hasBusyBox();
        }

        return false;
    }

    private static void logError(final String message) {
        LOG.w(LOG_MESSAGE_PREFIX + message);
    }

    private static boolean hasSuperUser() {
        // A fixed list of su locations; the first path that exists is logged and ends the search.
        final List<File> files = new ArrayList<>(Arrays.asList(new File("/system/app/Superuser.apk"), new File("/su"), new File("/data/local/su"),
                new File("/data/local/bin/su"),
                new File("/data/local/xbin/su"),
                new File("/sbin/su"),
                new File("/system/bin/su"),
                new File("/system/bin/.ext/su"),
                new File("/system/bin/failsafe/su"),
                new File("/system/sd/xbin/su"),
                new File("/system/usr/we-need-root/su"),
                new File("/system/xbin/su")));

        for (File file : files) {
            if (file.exists()) {
                logError(file.toString());
                return true;
            }
        }
        return false;
    }

    private static boolean hasBusyBox() {
        final List<File> files = new ArrayList<>(Arrays.asList(new File("/system/xbin/busybox"),
                new File("/system/bin/busybox"),
                new File("/su/xbin/busybox"),
                new File("/su/bin/busybox")));

        // A found busybox binary is only logged; it does not mark the device as rooted
        for (File file : files) {
            if (file.exists()) {
                logError(file.toString());
                return false;
            }
        }
        return false;
    }

    private static boolean hasDangerousProperties() {

        // Each entry follows getprop's "[name]: [value]" line format. Matching is by substring on
        // each line, so a line reading "[ro.secure]: [0]" is a hit.
        final List<String> toFind = new ArrayList<>(Arrays.asList(
                "[ro.build.type]: [userdebug]",
                "[ro.debuggable]: [1]",
                "[ro.secure]: [0]",
                "[ro.adb.secure]: [0]",
                "[persist.sys.root_access]: [2]",
                "[persist.sys.root_access]: [3]"));

        InputStream inputStream = null;
        Process process = null;

        try {
            // Runs getprop and reads its whole output before splitting it on newlines.
            process = Runtime.getRuntime().exec("getprop");
            inputStream = process.getInputStream();
            final String getPropOutput = StringUtil.inputStreamToString(inputStream);
            inputStream.close();
            final String lines[] = getPropOutput.split("\n");

            for (String line : lines) {
                for (String suspectText : toFind) {
                    if (line.contains(suspectText)) {
                        logError(line);
                        return true;
                    }
                }
            }

        } catch (IOException e) {
            // A failure to start getprop or to read its output is logged, and the method then
            // reports not rooted.
            logError("Error opening InputStream " + e.getMessage());
        } finally {
            //close the input stream
            if (inputStream != null) {
                // The stream may already be closed by the try block; closing it here also covers
                // the early return and any exception.
                try {
                    inputStream.close();
                } catch (IOException excep) {
                    excep.printStackTrace();
                }
            }
            if (process != null) {
                // Destroys the getprop process on every path, including the early return on a
                // match.
                process.destroy();
            }
        }
        return false;
    }
}
