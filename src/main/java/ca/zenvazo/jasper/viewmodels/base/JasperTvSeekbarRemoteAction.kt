package ca.zenvazo.jasper.viewmodels.base

/** The remote-control keys the TV seek bar reacts to. */
enum class JasperTvSeekbarRemoteAction {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    SELECT,
    CLICK,
    BACK,
    PLAY,
    PAUSE,
    PLAY_PAUSE,
    FORWARD,
    REWIND,
    SKIP_FORWARD,
    SKIP_BACKWARD
}
