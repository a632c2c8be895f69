/*
 * Gson model that maps a profile's JSON Id and Name; either field stays null when its key is
 * missing.
 */
package capi.identity.repositories.net.model

import com.google.gson.annotations.SerializedName

class ProfileInfo {
    @SerializedName("Id")
    var profileId: String? = null

    @SerializedName("Name")
    var profileName: String? = null
}
