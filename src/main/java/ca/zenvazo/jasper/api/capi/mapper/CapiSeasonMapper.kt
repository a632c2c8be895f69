/*
 * Copies a CAPI season's id, name and number into a JasperSeason. Both the episode mapper and the
 * playback context mapper use it for their season field.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiSeason
import ca.zenvazo.jasper.api.model.JasperSeason

internal object CapiSeasonMapper : Mapper<CapiSeason, JasperSeason>() {
    override fun mapNotNull(model: CapiSeason): JasperSeason? {
        return JasperSeason(
            id = model.id,
            name = model.name,
            number = model.number
        )
    }
}
