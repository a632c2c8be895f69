/*
 * Gson model for account info; a key missing from the JSON keeps its default.
 */
package capi.identity.repositories.net.model

import com.google.gson.annotations.SerializedName

class AccountInfo {
    @SerializedName("MaxAllowedAgvot")
    var maxAllowedAgvot: List<String>? = null

    @SerializedName("IsPinSet")
    var isPinSet: Boolean = false
}
