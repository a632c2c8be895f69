package ca.zenvazo.jasper.viewmodels.player.seekbar

/** Where the TV seek bar stands: not focused, focused (on linear content: no seeking), or seeking. */
enum class JasperTvSeekbarFocusState {
    NOT_FOCUSED,
    FOCUSED,
    FOCUSED_LINEAR,
    SEEKING
}
