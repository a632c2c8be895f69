/*
 * Builds a preview player model from the configuration, playback requests and brand settings, then
 * hands that model to the view's preview setup.
 */
package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperKorePlayerFactory
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

/** Creates a preview player via [JasperKorePlayerFactory] and configures it. */
internal fun JasperPlayerView.createPreviewPlayerAndConfigure(
    playerConfig: JasperPlayerConfiguration,
    playbackRequests: List<JasperPlaybackRequest>,
    brandConfiguration: JasperBrandConfiguration,
) {
    // The view's previewViewModelDelegate is passed in alongside the three unchanged arguments.
    val model =
        JasperKorePlayerFactory.createPreviewPlayer(
            playerConfig,
            playbackRequests,
            brandConfiguration,
            previewViewModelDelegate,
        )
    configurePreviewPlayer(model)
}
