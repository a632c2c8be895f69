/*
 * Subclasses decide how a video player is created from a brand configuration.
 */
package ca.zenvazo.jasper.viewmodels.player.preview

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration

abstract class JasperPreviewViewModelDelegate {
    abstract fun createVideoPlayer(brandConfiguration: JasperBrandConfiguration)
}
