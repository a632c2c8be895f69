/*
 * Turns CAPI blackout data into player blackout models, deriving a blackout state from the allowed
 * flag and a time range from start and end instants.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.models.JasperBlackoutsTimeRanges
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange
import kotlinx.datetime.Instant

object CapiBlackoutMapper : Mapper<CapiBlackout, JasperBlackout>() {
    /**
     * When allowed, the result is NotSet and the image is dropped.
     */
    override fun mapNotNull(model: CapiBlackout) = if (model.allowed) {
        JasperBlackout.NotSet
    } else {
        JasperBlackout.Active(
            imageUrl = model.imageUrl,
        )
    }

    /**
     * Each bound that is present is rebuilt as a kotlinx Instant from its epoch milliseconds,
     * which drops anything finer than a millisecond, and a null bound stays null.
     */
    fun toBlackoutTimeRange(timeRanges: JasperBlackoutsTimeRanges) =
        JasperBlackoutTimeRange(
            startTime = timeRanges.startTime?.let { Instant.fromEpochMilliseconds(it.toEpochMilliseconds()) },
            endTime = timeRanges.endTime?.let { Instant.fromEpochMilliseconds(it.toEpochMilliseconds()) },
        )
}
