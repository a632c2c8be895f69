package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The language chosen in the sending app, and the one chosen for the program (language codes).
 */
@Serializable
data class JasperCastLanguage(
    val chosenInApp: String,
    val chosenForProgram: String,
)
