/*
 * Data-binding adapters that write schedule times into a TextView: one shows a start-to-end range
 * through a string resource, the other only the start time. Each pattern string is compiled into a
 * new SimpleDateFormat on every bind, and a missing time clears the text instead of leaving the
 * old value.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.binding.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.utils.getTimeDateString
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

object TextViewBindingAdapter {
    @BindingAdapter(value = ["startTime", "endTime", "startDateFormat", "endDateFormat"])
    @JvmStatic
    fun setScheduleItem(
        view: TextView?,
        startTime: DateTime?,
        endTime: DateTime?,
        startDateFormat: String,
        endDateFormat: String
    ): TextView? {
        if (view != null) {
            // Both times are needed; if either is null the text becomes empty rather than a
            // half-filled range. The formatted start and end fill the two arguments of
            // text_item_detail_episode_make_title.
            val formattedDate = if (startTime != null && endTime != null) {
                view.context.resources.getString(
                    R.string.text_item_detail_episode_make_title,
                    getTimeDateString(
                        view.resources,
                        startTime,
                        SimpleDateFormat(startDateFormat)
                    ),
                    getTimeDateString(
                        view.resources,
                        endTime,
                        SimpleDateFormat(endDateFormat)
                    )
                )
            } else ""
            view.text = formattedDate
            return view
        }
        // A null view is returned as null and nothing is formatted.
        return null
    }

    @BindingAdapter(value = ["startTime", "startDateFormat"])
    @JvmStatic
    fun setCraveScheduleItem(
        view: TextView?,
        startTime: DateTime?,
        startDateFormat: String
    ): TextView? {
        if (view != null) {
            val formattedDate = if (startTime != null) getTimeDateString(
                view.resources,
                startTime,
                SimpleDateFormat(startDateFormat)
            ) else ""
            view.text = formattedDate
            return view
        }
        return null
    }
}
