/*
 * Gson model of a start and end date-time, both kept as unparsed strings.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class TimeRange {
    @SerializedName("StartDateTime")
    var startDateTime: String? = null

    @SerializedName("EndDateTime")
    var endDateTime: String? = null
}
