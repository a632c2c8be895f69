/*
 * Serializable blackout window whose start and end dates go through JasperDateSerializer. The
 * companion builds one either from ISO 8601 strings or from dates.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.utils.JasperDateSerializer
import com.mirego.trikot.foundation.date.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperBlackoutsTimeRanges(
    @SerialName("StartTime") @Serializable(with = JasperDateSerializer::class) val startTime: Date? = null,
    @SerialName("EndTime") @Serializable(with = JasperDateSerializer::class) val endTime: Date? = null
) {
    companion object {
        fun from(startISO8601: String?, endISO8601: String?): JasperBlackoutsTimeRanges? {
            return from(JasperDateSerializer.deserialize(startISO8601), JasperDateSerializer.deserialize(endISO8601))
        }

        fun from(startTime: Date?, endTime: Date?): JasperBlackoutsTimeRanges? {
            // Returns null only when both bounds are missing, so a one-sided range, such as a
            // start with a null end, is still kept.
            if (startTime == null && endTime == null) return null
            return JasperBlackoutsTimeRanges(startTime, endTime)
        }
    }
}
