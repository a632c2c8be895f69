/*
 * Time helpers for linear schedules: whether a schedule is airing at a given time, and a start-end
 * label formatted for the device configuration.
 */
package axis.androidtv.sdk.app.template.pageentry.linear;

import android.text.format.DateFormat;

import axis.android.sdk.service.model.ItemSchedule;

import bell.util.ConfigUtil;

import java.text.MessageFormat;
import java.util.Date;

import org.joda.time.DateTime;

public class LinearUtils {

    private final static String SCHEDULE_TIME_FORMAT = "HH:mm";
    private final static String SCHEDULE_TIME_FORMAT_TSN = "h:mm a";

    private LinearUtils() {
    }

    public static boolean isTimeOnNow(DateTime currentTime, ItemSchedule itemSchedule) {
        // Both bounds are strict, so a time exactly at the start or end is not on now.
        return (currentTime.isAfter(itemSchedule.getStartDate().getMillis()) &&
                currentTime.isBefore(itemSchedule.getEndDate().getMillis()));
    }

    public static String getFormattedScheduleTime(ItemSchedule itemSchedule) {
        Date startDate = itemSchedule.getStartDate().toDate();
        Date endDate = itemSchedule.getEndDate().toDate();

        // ConfigUtil.isTsn() selects 12-hour "h:mm a" output, lowercased below, so a range reads
        // like "9:00 pm - 10:30 pm"; otherwise it is 24-hour, like "21:00 - 22:30".
        String format = ConfigUtil.isTsn() ? SCHEDULE_TIME_FORMAT_TSN : SCHEDULE_TIME_FORMAT;
        String startTime = String.valueOf(DateFormat.format(format, startDate));
        String endTime = String.valueOf(DateFormat.format(format, endDate));
        String formattedTime = MessageFormat.format("{0} - {1}", startTime, endTime);

        return ConfigUtil.isTsn() ? formattedTime.toLowerCase() : formattedTime;
    }

}
