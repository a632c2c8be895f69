/*
 * Gson model of an ad rule: Enabled flag and Count, both nullable.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class AdRule {
    @SerializedName("Enabled")
    var enabled: Boolean? = null

    @SerializedName("Count")
    var count: Int? = null
}
