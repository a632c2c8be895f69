/*
 * Serializable constraints bundle covering authentication, security, geo and blackouts. All four
 * have no default, so decoding fails when any is missing.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperConstraints(

    val authentication: JasperAuthentication,

    val security: JasperSecurity,

    val geo: JasperGeo,

    val blackouts: JasperBlackouts
) {
    @Serializable
    data class JasperSecurity(

        val type: String? = null
    )

    @Serializable

    data class JasperGeo(

        val allowed: Boolean
    )

    @Serializable

    data class JasperBlackouts(

        val allowed: Boolean,

        val image: JasperImage? = null
    )
}
