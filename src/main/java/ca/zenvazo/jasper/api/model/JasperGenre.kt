package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperGenre(
    val id: String,
    val name: String = "",
) {
    /** The text that shows the genre: its name. */
    fun getGenreLabel(): String = name
}
