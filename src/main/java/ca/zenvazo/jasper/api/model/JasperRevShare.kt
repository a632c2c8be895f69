package ca.zenvazo.jasper.api.model

/**
 * Both default to null, so an unset value differs from false.
 */
data class JasperRevShare(
    val revShareCode: String? = null,
    val isExclusive: Boolean? = null,
)
