package ca.zenvazo.jasper.api.model

/**
 * Only id is required; a missing number reads as 0.
 */
data class JasperSeason(
    val id: String,
    val name: String = "",
    val number: Int = 0,
)
