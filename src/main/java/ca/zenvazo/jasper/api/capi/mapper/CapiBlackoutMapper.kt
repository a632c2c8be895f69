package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.models.blackout.CapiBlackoutTimeRange
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange

object CapiBlackoutMapper : Mapper<CapiBlackout, JasperBlackout>() {
    /**
     * When allowed, the result is NotSet and the image and past blackouts are dropped.
     */
    override fun mapNotNull(model: CapiBlackout) = if (model.allowed) {
        JasperBlackout.NotSet
    } else {
        JasperBlackout.Active(
            imageUrl = model.imageUrl,
            timeRanges = model.pastBlackouts.map { item -> toBlackoutTimeRanges(item) },
        )
    }

    private fun toBlackoutTimeRanges(timeRanges: CapiBlackoutTimeRange) =
        JasperBlackoutTimeRange(
            startDate = timeRanges.startTime,
            endDate = timeRanges.endTime,
        )
}
