/*
 * Gson model for one ad break that pairs its BreakTimes with a BreakType string; both default to
 * null.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class Break constructor(
    @SerializedName("BreakTimes") val breakTimes: BreakTimes? = null,
    @SerializedName("BreakType") val breakType: String? = null
)
