/*
 * Gson model for ad rules: one AdRule each for pre-, mid- and post-roll, and a TimeLine list read
 * into timeSlots. Tags is typed Any, so it keeps whatever JSON shape arrives.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class AdRules {
    @SerializedName("MidRoll")
    var midRollRule: AdRule? = null

    @SerializedName("PostRoll")
    var postRollRule: AdRule? = null

    @SerializedName("PreRoll")
    var preRollRule: AdRule? = null

    @SerializedName("Tags")
    var tags: Any? = null

    @SerializedName("TimeLine")
    var timeSlots: List<TimeSlot>? = null
}
