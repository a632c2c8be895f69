/*
 * Gson model of revenue-share terms; both fields stay null when their JSON keys are missing.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

data class RevShare (

    @SerializedName("RevShareCode")
    val revShareCode: String? = null,
    @SerializedName("IsExclusive")
    val exclusive: Boolean? = null
)
