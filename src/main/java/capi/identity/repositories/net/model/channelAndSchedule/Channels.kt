/*
 * Same Items/ItemsType wrapper shape as ChannelPackage, but its Items array holds Items entries.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class Channels {
    @SerializedName("Items")
    var items: Array<Items>? = null

    @SerializedName("ItemsType")
    var itemsType: String? = null
}
