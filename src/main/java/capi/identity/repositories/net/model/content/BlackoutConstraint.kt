/*
 * Gson model for a blackout rule: an Allowed flag, an Image and a list of TimeRanges, each null
 * when absent.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class BlackoutConstraint {
    @SerializedName("Allowed")
    var allowed: Boolean? = null

    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("TimeRanges")
    var timeRanges: List<TimeRange>? = null
}
