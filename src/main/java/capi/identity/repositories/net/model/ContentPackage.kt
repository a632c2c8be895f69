/*
 * Gson model for a content-package response: entry list and type label, both null until set.
 */
package capi.identity.repositories.net.model

import com.google.gson.annotations.SerializedName

class ContentPackage {
    @SerializedName("Items")
    var items: List<ContentPackageEntry>? = null

    @SerializedName("ItemsType")
    var itemsType: String? = null
}
