package ca.zenvazo.jasper.api.model

/**
 * name may be null, so callers must handle a nameless tag.
 */
data class JasperTag(
    val name: String? = null,
)
