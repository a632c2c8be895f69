package ca.zenvazo.jasper.common.ui.overlay

/**
 * How the overlay is shown; the player view opens it as a side panel.
 */
enum class InfoOverlayStyle {
    PANEL
}
