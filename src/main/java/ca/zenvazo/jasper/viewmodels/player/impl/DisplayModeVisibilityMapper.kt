package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * Triple order is (isFullscreen, deviceCanZoom, isAirplayStreaming), and callers must combine in
 * that order.
 */
internal object DisplayModeVisibilityMapper : (
    Triple<Boolean, Boolean, Boolean>
) -> Boolean {

    override fun invoke(
        triple: Triple<Boolean, Boolean, Boolean>
    ): Boolean {
        val (isFullscreen, deviceCanZoom, isAirplayStreaming) = triple

        // False only when fullscreen on a zoom-capable screen without AirPlay.
        return !deviceCanZoom || !isFullscreen || isAirplayStreaming
    }
}
