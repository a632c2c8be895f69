/*
 * Wraps a CAPI owner's name in a JasperOwner, and mapNotNull always returns a result.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiOwner
import ca.zenvazo.jasper.api.model.JasperOwner

internal object CapiOwnerMapper : Mapper<CapiOwner, JasperOwner>() {
    override fun mapNotNull(model: CapiOwner): JasperOwner? {
        return JasperOwner(name = model.name)
    }
}
