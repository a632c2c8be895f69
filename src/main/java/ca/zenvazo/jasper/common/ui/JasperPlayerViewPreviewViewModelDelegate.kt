/*
 * Forwards preview requests to create a video player, with the brand configuration, to the owning
 * view's entry-point delegate.
 */
package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModelDelegate

class JasperPlayerViewPreviewViewModelDelegate internal constructor(
    private val view: JasperPlayerView
) : JasperPreviewViewModelDelegate() {
    override fun createVideoPlayer(brandConfiguration: JasperBrandConfiguration) {
        // Does nothing when either is null.
        view.korePlayerEntryPointDelegate?.createVideoPlayer?.invoke(brandConfiguration)
    }
}
