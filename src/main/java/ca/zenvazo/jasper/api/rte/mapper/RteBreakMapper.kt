/*
 * Turns a raw break into a JasperBreak with numeric start and end times, and leaves out of list
 * results any break that cannot be parsed.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.api.rte.model.RteBreak

internal object RteBreakMapper : Mapper<RteBreak, JasperBreak>() {
    override fun mapNotNull(model: RteBreak): JasperBreak {
        val startTime = model.startTime?.toLongOrNull()
        val endTime = model.endTime?.toLongOrNull()
        val type = JasperBreak.Type.fromCapiTypeValue(model.type)

        // An unparsable time or an unknown type gives the shared inactive marker rather than null.
        // For example, startTime "12.5" fails toLongOrNull and yields inactive.
        return if (type != null && startTime != null && endTime != null) {
            JasperBreak(type, startTime, endTime)
        } else {
            JasperBreak.inactive
        }
    }

    /**
     * Filtering out the inactive markers means the result can be shorter than the input list.
     */
    override fun mapAll(inModelList: List<RteBreak>?) =
        super.mapAll(inModelList).filter { it != JasperBreak.inactive }
}
