package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

/**
 * The authentication that the next content requires, in the form of [Authentication].
 */
class NextAuthentication {
    @SerializedName("Required")
    var required: Boolean? = null

    @SerializedName("Resources")
    var resources: List<Resource>? = null
}
