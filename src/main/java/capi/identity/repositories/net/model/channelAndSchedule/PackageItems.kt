/*
 * Gson model of a package entry's Id and Name, each null when absent.
 */
package capi.identity.repositories.net.model.channelAndSchedule

import com.google.gson.annotations.SerializedName

class PackageItems {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
