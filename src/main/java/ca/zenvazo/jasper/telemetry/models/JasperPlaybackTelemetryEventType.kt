/*
 * Enumerates the nine player-state types a playback event may report.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperPlaybackTelemetryEventType : JasperTelemetryEventType {
    IDLE,
    BUFFERING,
    PAUSED,
    PLAYING,
    DESTROYED,
    ERROR,
    ENDED,
    READY_TO_PLAY,
    SWITCHING_CONTENT
}
