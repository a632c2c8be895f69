package ca.zenvazo.lib.bond.api.capi

import com.google.gson.annotations.SerializedName

/**
 * A page of contents of the content API, as the regional live stream request returns it.
 */
data class CapiContents(
    @SerializedName("Items") val items: List<CapiContent>? = null
)
