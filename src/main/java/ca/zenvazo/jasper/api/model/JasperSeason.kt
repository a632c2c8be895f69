/*
 * Serializable season model where only id is required; name and number default to empty and zero.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperSeason(
    val id: String,
    val name: String = "",
    val number: Int = 0,
)
