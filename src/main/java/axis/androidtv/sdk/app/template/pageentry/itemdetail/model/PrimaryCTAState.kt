package axis.androidtv.sdk.app.template.pageentry.itemdetail.model

/**
 * What the main button of the item detail hero does.
 */
enum class PrimaryCTAState {
    NONE,
    PLAY,
    PLAY_PREVIEW,
    RESUME
}
