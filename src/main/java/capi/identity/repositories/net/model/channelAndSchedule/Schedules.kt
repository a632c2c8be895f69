/*
 * Wrapper for a schedule response that pairs an Items array of ScheduleItems with its ItemsType
 * string; both stay null when absent.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class Schedules {
    @SerializedName("Items")
    var items: Array<ScheduleItems>? = null

    @SerializedName("ItemsType")
    var itemsType: String? = null
}
