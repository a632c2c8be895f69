package axis.androidtv.sdk.app.binding

import android.content.Context
import axis.androidtv.sdk.app.utils.DateTimeUtils

data class ScheduleStringSpecification(val startTime: String, val endTime: String) : StringSpecification() {
    override fun getText(context: Context): String {
        // Both times are parsed from strings on every call; DateTimeUtils does the formatting.
        return DateTimeUtils.getScheduleString(context, DateTimeUtils.dateForString(startTime), DateTimeUtils.dateForString(endTime))
    }
}
