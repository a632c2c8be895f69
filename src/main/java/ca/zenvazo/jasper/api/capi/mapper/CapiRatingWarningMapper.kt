/*
 * Copies only a CAPI rating warning's code into a JasperRatingWarning. CapiPlaybackContextMapper
 * converts the item's whole warning list through mapAll.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiRatingWarning
import ca.zenvazo.jasper.api.model.JasperRatingWarning

internal object CapiRatingWarningMapper : Mapper<CapiRatingWarning, JasperRatingWarning>() {
    override fun mapNotNull(model: CapiRatingWarning): JasperRatingWarning? {
        return JasperRatingWarning(
            code = model.code
        )
    }
}
