/*
 * Gson model for one content package, read from the JSON keys Id, Name and HasClosedCaptions. The
 * id and name can be reassigned, but the captions flag cannot.
 */
package capi.identity.repositories.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentPackageEntry(
    @field:Expose
    @field:SerializedName("Id")
    var id: Int,

    @field:Expose
    @field:SerializedName("Name")
    var name: String,

    @field:Expose
    @field:SerializedName("HasClosedCaptions")
    val hasClosedCaptions: Boolean
)
