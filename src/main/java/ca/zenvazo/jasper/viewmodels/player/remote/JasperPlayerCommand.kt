/*
 * Four player actions: play, pause, skip forward and skip backward.
 */
package ca.zenvazo.jasper.viewmodels.player.remote

enum class JasperPlayerCommand {
    PLAY,
    PAUSE,
    SKIP_FORWARD,
    SKIP_BACKWARD,
}
