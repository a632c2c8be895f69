/*
 * Advertising event kinds for ad playback state, ad and break boundaries, pause-ad loading
 * outcomes, and click-throughs.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperAdvertisingTelemetryEventType : JasperTelemetryEventType {
    AD_PLAYBACK_PLAYING,
    AD_PLAYBACK_PAUSED,
    AD_PLAYBACK_ENDED,
    AD_STARTED,
    AD_ENDED,
    AD_BREAK_STARTED,
    AD_BREAK_ENDED,
    PAUSE_AD_LOADED,
    PAUSE_AD_FAILED_LOADING,
    AD_CLICK_THROUGH,
}
