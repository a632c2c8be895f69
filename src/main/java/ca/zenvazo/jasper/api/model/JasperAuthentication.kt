package ca.zenvazo.jasper.api.model

/**
 * Both fields default to null, so an instance can be built with no arguments.
 */
data class JasperAuthentication(

    val isRequired: Boolean? = null,

    val resources: List<JasperResource>? = null
) {
    data class JasperResource(

        val resourceCode: String
    )
}
