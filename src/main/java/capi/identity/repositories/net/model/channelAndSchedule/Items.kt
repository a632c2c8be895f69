/*
 * Gson model with optional Id and Name; absent JSON keys stay null.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class Items {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
