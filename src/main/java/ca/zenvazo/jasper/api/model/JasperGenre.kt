package ca.zenvazo.jasper.api.model

data class JasperGenre(
    val id: String,
    val name: String = "",
)
