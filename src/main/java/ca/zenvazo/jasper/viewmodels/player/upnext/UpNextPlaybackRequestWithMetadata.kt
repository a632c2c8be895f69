/*
 * Binds a playback request to its up-next metadata, with data-class equality and copying over both
 * values.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata

data class UpNextPlaybackRequestWithMetadata(val request: JasperPlaybackRequest, val metadata: JasperUpNextMetadata)
