/*
 * Gson model for one schedule image with its type, size and URL. Height and width are kept as
 * strings rather than numbers.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class ScheduleImages constructor(
    @SerializedName("Type") val type: String,
    @SerializedName("Height") val height: String,
    @SerializedName("Width") val width: String,
    @SerializedName("Url") val url: String
)
