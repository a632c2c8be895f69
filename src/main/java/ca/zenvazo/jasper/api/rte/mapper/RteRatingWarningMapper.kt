/*
 * Wraps each rating warning's code in a JasperRatingWarning. It is used for both playback-context
 * warnings and schedule ratings.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.rte.model.RteRatingWarning

internal object RteRatingWarningMapper : Mapper<RteRatingWarning, JasperRatingWarning>() {
    override fun mapNotNull(model: RteRatingWarning) = JasperRatingWarning(
        code = model.code
    )
}
