/*
 * Names the playback states of a cast player, with separate ad states.
 */
package ca.zenvazo.jasper.cast

enum class JasperCastPlayerState {
    BUFFERING,
    COMPLETED_PLAYING_AD,
    ENDED,
    ERROR,
    IDLE,
    LOADING,
    PAUSED,
    PAUSED_AD,
    PLAYING,
    PLAYING_AD,
    UNKNOWN
}
