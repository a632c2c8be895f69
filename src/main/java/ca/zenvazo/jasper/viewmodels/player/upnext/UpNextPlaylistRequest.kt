/*
 * Holds the request now playing together with the request queued to follow it.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

data class UpNextPlaylistRequest(val current: JasperPlaybackRequest, val next: JasperPlaybackRequest)
