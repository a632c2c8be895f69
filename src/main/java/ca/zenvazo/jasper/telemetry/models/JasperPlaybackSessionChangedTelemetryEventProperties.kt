/*
 * Holds a debug message and session info that, unlike playback properties, may be null.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo

data class JasperPlaybackSessionChangedTelemetryEventProperties(
    override val debugMessage: String,
    val playbackSessionInfo: JasperPlaybackSessionInfo?
) : JasperTelemetryEventProperties
