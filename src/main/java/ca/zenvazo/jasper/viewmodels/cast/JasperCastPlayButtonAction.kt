/*
 * Lists the three actions a cast play button can stand for.
 */
package ca.zenvazo.jasper.viewmodels.cast

enum class JasperCastPlayButtonAction {
    PLAY,
    PAUSE,
    WATCH_AGAIN,
}
