/*
 * Holds a blackout window read from the StartTime and EndTime keys through a custom instant
 * serializer; either bound may be missing.
 */
package ca.zenvazo.jasper.api.capi.models.blackout

import ca.zenvazo.jasper.utils.JasperInstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiBlackoutTimeRange(
    @SerialName("StartTime")
    @Serializable(with = JasperInstantSerializer::class)
    val startTime: Instant? = null,
    @SerialName("EndTime")
    @Serializable(with = JasperInstantSerializer::class)
    val endTime: Instant? = null
) {
    companion object {
        /**
         * Returns null only when both bounds are null; from(null, t) still gives a range with just
         * an end.
         */
        fun from(startTime: Instant?, endTime: Instant?): CapiBlackoutTimeRange? {
            return if (startTime != null || endTime != null) {
                CapiBlackoutTimeRange(
                    startTime,
                    endTime
                )
            } else {
                null
            }
        }
    }
}
