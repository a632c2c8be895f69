package ca.zenvazo.jasper.api.model

/**
 * All four sections are required and have no defaults.
 */
data class JasperConstraints(

    val authentication: JasperAuthentication,

    val security: JasperSecurity,

    val geo: JasperGeo,

    val blackouts: JasperBlackouts
) {
    data class JasperSecurity(

        val type: String? = null
    )

    data class JasperGeo(

        val allowed: Boolean
    )

    data class JasperBlackouts(

        val allowed: Boolean,

        val image: JasperImage? = null
    )
}
