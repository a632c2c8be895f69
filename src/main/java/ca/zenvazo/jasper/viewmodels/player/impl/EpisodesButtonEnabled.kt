/*
 * Computes the episodes button flag from the restricted-playback, fullscreen and AirPlay values,
 * and web platforms ignore the restricted flag.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class EpisodesButtonEnabled(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(
        triple: Triple<Boolean, Boolean, Boolean>
    ): Boolean {
        val (isRestrictedPlaybackTriggered,
            isFullscreen,
            isAirplayStreaming) = triple

        // AirPlay streaming short-circuits to true before the platform check.
        if (isAirplayStreaming) return true

        val buttonEnabled = if (viewModel.player.platformInformation.platform.isWeb()) {
            isFullscreen
        } else {
            isRestrictedPlaybackTriggered && isFullscreen
        }

        // The result is negated: on non-web, restricted and fullscreen gives false, and any other
        // case gives true.
        return !buttonEnabled
    }
}
