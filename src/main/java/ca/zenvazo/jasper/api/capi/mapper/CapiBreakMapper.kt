/*
 * Converts CAPI ad breaks into JasperBreak values and discards breaks that cannot be fully
 * described.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiBreak
import ca.zenvazo.jasper.api.model.JasperBreak

object CapiBreakMapper : Mapper<CapiBreak, JasperBreak>() {
    override fun mapNotNull(model: CapiBreak): JasperBreak {
        val startTime = model.breakTimes?.start
        val endTime = model.breakTimes?.end
        val type = JasperBreak.Type.fromCapiTypeValue(model.breakType)

        // Type, start and end must all be present. For example, a break whose breakType yields no
        // type, or one with no end time, becomes JasperBreak.inactive.
        return if (type != null && startTime != null && endTime != null) {
            JasperBreak(
                type = type,
                start = startTime,
                end = endTime,
            )
        } else {
            JasperBreak.inactive
        }
    }

    /**
     * The inactive placeholder is removed after the base mapping, so the list holds only complete
     * breaks.
     */
    override fun mapAll(inModelList: List<CapiBreak>?): List<JasperBreak> = super.mapAll(inModelList).filter {
        it != JasperBreak.inactive
    }
}
