/*
 * Formats durations given in seconds into short hour/minute/second strings, then cuts, parses or
 * rewords those strings for display and accessibility, and checks whether the current time falls
 * between two timestamps.
 */
package awl.application.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DurationFormatUtil {

    public DurationFormatUtil() {
    }

    /**
     * Give a duration in seconds and returns the duration in 'h' (hour) & 'm' (minutes)
     *
     * @param duration duration position in seconds
     * @param full     regardless if full duration , omit zeros (true) or round to minute
     *                 (false)
     * @return a String with the full duration on "h, m, s" format
     */
    public static String getDurationAsMinutesAndSeconds(int duration, boolean full) {
        long milliseconds = duration * 1000;

        // Splits the duration into whole hours plus the remaining minutes and seconds; 3725 s
        // gives 1 h, 2 min and 5 s.
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds));
        StringBuilder sb = new StringBuilder();
        // Full mode prints every non-zero part with a trailing space, so 3725 gives "1h 2m 5s "
        // and 0 gives an empty string.
        if (full) {
            if (hours > 0) {
                sb.append(hours).append("h ");
            }
            if (minutes != 0) {
                sb.append(minutes).append("m ");
            }
            if (seconds != 0) {
                sb.append(seconds).append("s ");
            }
        } else {
            // Rounded mode: more than 30 leftover seconds rounds the minute up, and 59m31s or more
            // rolls into the next hour. 3599 gives "1h ", 150 gives "2m", and anything under a
            // minute gives an empty string.
            if (minutes == 59 && seconds > 30) {
                hours++;
                minutes = 0;
            }
            if (hours > 0) {
                sb.append(hours).append("h ");
            }

            if (minutes != 0) {
                if (seconds > 30) {
                    sb.append(minutes + 1L);
                } else {
                    sb.append(minutes);
                }

                sb.append("m");
            }
        }

        return sb.toString();
    }

    public static String getStringAsMinutes(String duration) {
        if (!TextUtils.isEmpty(duration)) {
            // Keeps the text up to and including the first 'm': "1h 2m 5s " becomes "1h 2m", and a
            // string without an 'm' becomes empty.
            return duration.substring(0, duration.indexOf('m') + 1);
        }
        return duration;
    }

    public static int getNoOfHour(String duration) {
        // Returns the number before the first 'h', or -1 when there is no 'h' or nothing comes
        // before it; "1h 2m" gives 1.
        int hoursIndex = duration.indexOf('h');
        if (hoursIndex != -1) {
            String hours = duration.substring(0, hoursIndex);
            if (!TextUtils.isEmpty(hours)) {
                return Integer.parseInt(hours);
            }
        }
        return -1;
    }

    public static String getStringAsContentDescription(String duration, String hour) {
        // With hour set to "hour", "1h 2m 5s" becomes "1h 2m", then "1h 2minutes", then "1hour
        // 2minutes".
        duration = getStringAsMinutes(duration);
        duration = duration.replace("m", "minutes");

        if (hour != null) {
            duration = duration.replace("h", hour);
        }
        return duration;
    }

    public static boolean isDateInDownloadWindow(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            Date mStartDate = sdf.parse(startDate);
            Date mEndDate = sdf.parse(endDate);
            Date today = new Date();

            // Both bounds are exclusive; dates that cannot be parsed fall through to false.
            if (today.compareTo(mStartDate) > 0 && today.compareTo(mEndDate) < 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
