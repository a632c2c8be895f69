/*
 * Wraps a CAPI tag's name in a JasperTag, one for one, and mapNotNull always returns a result.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiTag
import ca.zenvazo.jasper.api.model.JasperTag

internal object CapiTagMapper : Mapper<CapiTag, JasperTag>() {
    override fun mapNotNull(model: CapiTag): JasperTag? {
        return JasperTag(name = model.name)
    }
}
