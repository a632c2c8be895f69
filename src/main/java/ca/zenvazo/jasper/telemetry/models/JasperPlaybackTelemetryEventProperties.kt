/*
 * Holds a debug message and session info, which every playback event must supply non-null.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo

data class JasperPlaybackTelemetryEventProperties(
    override val debugMessage: String,
    val playbackSessionInfo: JasperPlaybackSessionInfo
) : JasperTelemetryEventProperties
