/*
 * Gson wrapper for a list response: Items becomes an array of PackageItems, and ItemsType is kept
 * as a plain string.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class ChannelPackage {
    @SerializedName("Items")
    var items: Array<PackageItems>? = null

    @SerializedName("ItemsType")
    var itemsType: String? = null
}
