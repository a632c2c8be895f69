/*
 * Converts a content package by parsing its numeric strings, and maps its breaks through
 * RteBreakMapper, so breaks that fail to parse are dropped.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperContentPackage
import ca.zenvazo.jasper.api.rte.model.RteContentPackage

internal object RteContentPackageMapper : Mapper<RteContentPackage, JasperContentPackage>() {
    /**
     * A non-numeric duration or up-next offset becomes null instead of failing the whole mapping.
     * A missing language becomes an empty string, and the schedule times pass through unchanged.
     */
    override fun mapNotNull(model: RteContentPackage): JasperContentPackage =
        JasperContentPackage(
            id = model.id,
            durationInSeconds = model.durationInSeconds?.toFloatOrNull(),
            language = model.language.orEmpty(),
            upNextOffsetInSeconds = model.upNextOffsetInSeconds?.toIntOrNull(),
            breaks = RteBreakMapper.mapAll(model.breaks),
            scheduleStartDateTime = model.scheduleStartTime,
            scheduleEndDateTime = model.scheduleEndTime
        )
}
