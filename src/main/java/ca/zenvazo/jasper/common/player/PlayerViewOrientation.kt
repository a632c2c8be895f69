package ca.zenvazo.jasper.common.player

/**
 * The different PlayerView's Orientation.
 */
enum class PlayerViewOrientation {
    /**
     * Recorded by JasperPlayerOrientationListener to decide whether a rotation reading should act.
     */
    LANDSCAPE,
    PORTRAIT
}
