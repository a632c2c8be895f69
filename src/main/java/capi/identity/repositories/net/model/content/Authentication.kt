/*
 * Gson model stating whether authentication is Required and which Resources apply; a missing key
 * leaves null, not false or empty.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class Authentication {
    @SerializedName("Required")
    var required: Boolean? = null

    @SerializedName("Resources")
    var resources: List<Resource>? = null
}
