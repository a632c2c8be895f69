/*
 * Start and End of a break, kept as raw strings with no parsing; either may be null.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

class BreakTimes constructor(
    @SerializedName("Start") val start: String? = null,
    @SerializedName("End") val end: String? = null
)
