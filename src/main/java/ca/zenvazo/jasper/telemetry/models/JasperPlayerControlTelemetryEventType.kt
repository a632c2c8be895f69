/*
 * Enumerates the eighteen user-interaction types a player-control event may report.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperPlayerControlTelemetryEventType : JasperTelemetryEventType {
    PLAY_PAUSE_BUTTON_INTERACTION,
    START_SCRUB_INTERACTION,
    END_SCRUB_INTERACTION,
    SKIP_FORWARD_INTERACTION,
    SKIP_BACKWARD_INTERACTION,
    START_SKIP_INTERACTION,
    END_SKIP_INTERACTION,
    /**
     * Unlike the single play-pause value, fullscreen, mute and captions each get one value per
     * direction, so the type alone tells which way the control moved.
     */
    ENTER_FULLSCREEN_BUTTON_INTERACTION,
    EXIT_FULLSCREEN_BUTTON_INTERACTION,
    INFO_OVERLAY_BUTTON_INTERACTION,
    MUTE_BUTTON_INTERACTION,
    UNMUTE_BUTTON_INTERACTION,
    CLOSED_CAPTION_ENABLED_BUTTON_INTERACTION,
    CLOSED_CAPTION_DISABLED_BUTTON_INTERACTION,
    SKIP_INTRO_INTERACTION,
    SKIP_RECAP_INTERACTION,
    UP_NEXT_ACCEPTED_INTERACTION,
    UP_NEXT_REJECTED_INTERACTION,
}
