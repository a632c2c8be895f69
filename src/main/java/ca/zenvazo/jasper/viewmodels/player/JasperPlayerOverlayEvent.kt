package ca.zenvazo.jasper.viewmodels.player

/**
 * What the viewer touched on the player overlay, which decides how long the controls stay shown.
 */
enum class JasperPlayerOverlayEvent {
    PLAYER_INTERACTION,
    OVERLAY_INTERACTION,
    CONTROL_INTERACTION,
    CLOSED_CAPTIONS_INTERACTION
}
