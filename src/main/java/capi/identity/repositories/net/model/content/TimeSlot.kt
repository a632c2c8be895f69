/*
 * Gson model of a time slot's count, duration and type, each null when its JSON key is absent.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class TimeSlot {
    @SerializedName("Count")
    var count: Int? = null

    @SerializedName("Duration")
    var duration: Float? = null

    @SerializedName("Type")
    var type: String? = null
}
