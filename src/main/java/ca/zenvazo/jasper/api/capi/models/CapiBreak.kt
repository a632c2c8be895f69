/*
 * Holds a break's type and optional start and end times decoded from JSON, where any missing key
 * leaves its field null through the defaults.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiBreak(
    @SerialName("BreakType")
    val breakType: String? = null,
    @SerialName("BreakTimes")
    val breakTimes: CapiBreakTimes? = null
) {
    /**
     * Either bound can be null without the other.
     */
    @Serializable
    data class CapiBreakTimes(
        @SerialName("Start")
        val start: Long? = null,
        @SerialName("End")
        val end: Long? = null
    )
}
