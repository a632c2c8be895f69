/*
 * Gson model for one resource code, left null when the JSON omits it.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class Resource {
    @SerializedName("ResourceCode")
    var resourceCode: String? = null
}
