package ca.zenvazo.jasper

/**
 * Look of a player button: light (filled) or dark (outlined).
 */
enum class JasperButtonStyles {
    LIGHT,
    DARK
}
