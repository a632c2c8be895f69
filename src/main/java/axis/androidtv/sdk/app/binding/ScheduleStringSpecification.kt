/*
 * Turns a start and end time pair into schedule text: each string is parsed to a date, then both
 * go to the schedule helper.
 */
package axis.androidtv.sdk.app.binding

import axis.androidtv.sdk.app.utils.dateForString
import android.content.Context
import axis.androidtv.sdk.app.utils.getScheduleString
data class ScheduleStringSpecification(val startTime: String, val endTime: String) : StringSpecification() {
    override fun getText(context: Context): String {
        return getScheduleString(context, dateForString(startTime), dateForString(endTime))
    }
}
