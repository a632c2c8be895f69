package ca.zenvazo.jasper.viewmodels.player.buttons

/**
 * Size of a TV panel button: icon only, or icon with its text.
 */
enum class JasperTvButtonType {
    SMALL,
    EXPANDED
}
