/*
 * Lists the interactions the player reports. toUserInteraction pairs a type with context values,
 * and UserInteractionTelemetryDispatcher maps the result back to an event of the same type.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction

/**
 * What the viewer did with the player, as reported to telemetry.
 */
enum class JasperUserInteractionType : JasperTelemetryEventType {
    /**
     * Each entry's name is written into its event's debugMessage, so renaming an entry changes
     * that text.
     */
    ADVANCED_SETTINGS_DEBUG_OVERLAY,
    AIRPLAY_MENU,
    BACK,
    CAST_MENU,
    CHANGE_SPEED_LEVEL,
    CLOSE_EPISODE_SELECTOR,
    CLOSE_FLOAT_PLAYER,
    CLOSE_INFO,
    CLOSE_INFO_PANEL,
    CLOSE_LANGUAGE,
    CLOSE_SETTINGS,
    CLOSE_SPEED,
    DESCRIBED_VIDEO_ACTIVATED,
    DESCRIBED_VIDEO_DEACTIVATED,
    DISABLED_CLOSED_CAPTION,
    ENABLED_CLOSED_CAPTION,
    END_SCRUB,
    END_SKIP,
    ENTER_FULLSCREEN,
    ERROR_CLOSE,
    ERROR_RETRY,
    ERROR_SIGN_IN,
    EXIT_FULLSCREEN,
    LANGUAGE_CHANGE,
    LOADING_RETRY,
    MUTE,
    OPEN_EPISODE_SELECTOR,
    OPEN_INFO,
    OPEN_INFO_PANEL,
    OPEN_LANGUAGE,
    OPEN_MULTIPLEX,
    OPEN_SETTINGS,
    OPEN_SPEED,
    PAUSE,
    PAUSE_AD_REDIRECT,
    PICTURE_IN_PICTURE_START,
    PICTURE_IN_PICTURE_STOP,
    PLAY,
    PLAY_PAUSE,
    SEEK_TO_LIVE,
    SKIP_BACKWARD,
    SKIP_FORWARD,
    SKIP_INTRO,
    SKIP_RECAP,
    /**
     * The Comscore listener reports only START_SCRUB and END_SCRUB, and ignores every other entry.
     */
    START_SCRUB,
    START_SKIP,
    STOP,
    UNMUTE,
    UP_NEXT_ACCEPTED,
    VIDEO_AD_LEARN_MORE,
    WIFI_ERROR_CONTINUE,
    WIFI_ERROR_EXIT,
    WIFI_ERROR_SETTINGS;

    /**
     * The interaction of this type, with its [context] values (see UserInteractionContextKeys).
     */
    fun toUserInteraction(context: Map<String, String> = emptyMap()): JasperUserInteraction =
        JasperUserInteraction(this, context)
}
