package ca.zenvazo.jasper.api.model

/**
 * The name defaults to null and may be absent.
 */
data class JasperOwner(
    val name: String? = null,
)
