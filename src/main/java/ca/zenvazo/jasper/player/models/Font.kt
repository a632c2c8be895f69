package ca.zenvazo.jasper.player.models

/**
 * Every field defaults to null, so any subset may be given.
 */
data class Font(
    /**
     * Specifies the font family (typeface) to use.
     */
    val family: String? = null,
    /**
     * Specifies how heavy the font appears.
     */
    val weight: String? = null,
    /**
     * Sets the slant of the font.
     */
    val style: String? = null,
)
