/*
 * Copies a CAPI genre's id and name into a JasperGenre unchanged, and mapNotNull always returns a
 * non-null result.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiGenre
import ca.zenvazo.jasper.api.model.JasperGenre

internal object CapiGenreMapper : Mapper<CapiGenre, JasperGenre>() {
    override fun mapNotNull(model: CapiGenre): JasperGenre? {
        return JasperGenre(
            id = model.id,
            name = model.name
        )
    }
}
