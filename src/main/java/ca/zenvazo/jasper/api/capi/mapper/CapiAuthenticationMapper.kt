/*
 * Converts CAPI authentication data into JasperAuthentication. The nested ResourceMapper handles a
 * single resource, which lets the resource list go through mapAll.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiAuthentication
import ca.zenvazo.jasper.api.model.JasperAuthentication

/**
 * isRequired is copied; resources go through ResourceMapper.mapAll.
 */
object CapiAuthenticationMapper : Mapper<CapiAuthentication, JasperAuthentication>() {
    override fun mapNotNull(model: CapiAuthentication) = JasperAuthentication(
        isRequired = model.isRequired,
        resources = ResourceMapper.mapAll(model.resources),
    )

    /**
     * Each JasperResource is built from resourceCode alone.
     */
    object ResourceMapper : Mapper<CapiAuthentication.CapiResource, JasperAuthentication.JasperResource>() {
        override fun mapNotNull(model: CapiAuthentication.CapiResource) = JasperAuthentication.JasperResource(model.resourceCode)
    }
}
