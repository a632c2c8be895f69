/*
 * Holds the callbacks preparePlayer calls to build a video or preview player.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration

class JasperKorePlayerEntryPointDelegate(
    val createVideoPlayer: (JasperBrandConfiguration) -> Unit,
    val createPreviewPlayer: (JasperBrandConfiguration) -> Unit
)
