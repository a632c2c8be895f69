/*
 * Builds JasperConstraints from CAPI constraints by converting the authentication, security, geo
 * and blackout parts separately and then combining them.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiConstraints
import ca.zenvazo.jasper.api.model.JasperAuthentication
import ca.zenvazo.jasper.api.model.JasperConstraints

object CapiConstraintsMapper : Mapper<CapiConstraints, JasperConstraints>() {
    override fun mapNotNull(model: CapiConstraints): JasperConstraints {
        // Resources are mapped inline, not through CapiAuthenticationMapper, and a null resource
        // list stays null.
        val authentication = JasperAuthentication(
            isRequired = model.authentication.isRequired,
            resources = model.authentication.resources?.map { it.run { JasperAuthentication.JasperResource(resourceCode) } },
        )
        val security = JasperConstraints.JasperSecurity(
            type = model.security.type,
        )
        val geo = JasperConstraints.JasperGeo(model.geo.allowed)
        // The blackout image goes through CapiImageMapper.map, while geo keeps only its allowed
        // flag.
        val blackouts = JasperConstraints.JasperBlackouts(model.blackouts.allowed, CapiImageMapper.map(model.blackouts.image))
        return JasperConstraints(
            authentication = authentication,
            security = security,
            geo = geo,
            blackouts = blackouts,
        )
    }
}
