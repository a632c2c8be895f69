package ca.zenvazo.jasper.viewmodels.base

/** The controls of the TV control overlay that can hold the focus. */
enum class JasperTvControl {
    SEEKBAR,
    PLAY_PAUSE,
    AUDIO,
    CLOSED_CAPTIONS,
    PLAYBACK_SPEED,
    INFO
}
