/*
 * Lists the origins a playback session can start from, such as initial playback, up-next, cast,
 * blackout, reloads, and codec or language switches.
 */
package ca.zenvazo.jasper.player

enum class JasperPlaybackSessionContextComingFrom {
    INITIAL_PLAYBACK,
    UP_NEXT,
    EPISODE_SELECTOR,
    WATCH_AGAIN,
    RELATED_CONTENT,
    RELOAD_PLAYER,
    CAST,
    EXTERNAL,
    UP_NEXT_BUTTON,
    WATCH_NEXT,
    BLACKOUT,
    RELOAD_AFTER_ERROR,
    SWITCHING_AUDIO_CODEC_FOR_STEREO,
    SWITCHING_AUDIO_CODEC_FOR_SURROUND,
    SWITCHING_LANGUAGE,
    WIFI_ONLY_ERROR_RESTORED,
}
