package ca.zenvazo.jasper.player

enum class JasperPlayerState {
    BUFFERING,
    BUFFERING_AD,
    CREATED,
    DESTROYED,
    ENDED,
    ERROR,
    IDLE,
    NOT_SET,
    PAUSED,
    PAUSED_AD,
    PLAYING,
    PLAYING_AD,
    READY_TO_PLAY,
    SWITCHING_CONTENT,
    BLACKOUT;

    fun isCreatedOrReadyToPlay(): Boolean {
        return this == CREATED || this == READY_TO_PLAY
    }

    /**
     * Created, switching to a newly requested content, or ready to play: no content has started yet.
     */
    val isCreatedOrLoadingRequestOrReady: Boolean
        get() = this == CREATED || this == SWITCHING_CONTENT || this == READY_TO_PLAY

    /** True while buffering content or an ad. */
    val isBuffering: Boolean
        get() = this == BUFFERING || this == BUFFERING_AD

    /** The playback is blocked by a blackout. */
    val isBlackout: Boolean
        get() = this == BLACKOUT

    /** A content (not ad) session is under way: playing, paused or buffering. */
    fun isActive(): Boolean {
        return this == PLAYING || this == PAUSED || this == BUFFERING
    }

    fun isPlaying(): Boolean {
        return this == PLAYING || this == PLAYING_AD
    }

    /**
     * This is true while an ad is paused, unlike isPlaying, which excludes both paused states.
     */
    fun isPlayingAd(): Boolean {
        return this == PLAYING_AD || this == PAUSED_AD
    }

    companion object {
        /**
         * Excludes DESTROYED, ENDED, ERROR, IDLE, NOT_SET and SWITCHING_CONTENT.
         */
        val PICTURE_IN_PICTURE_ALLOWED_STATES =
            listOf(CREATED, BUFFERING, BUFFERING_AD, READY_TO_PLAY, PAUSED, PAUSED_AD, PLAYING, PLAYING_AD)
    }

    fun allowsPictureInPicture(): Boolean {
        return PICTURE_IN_PICTURE_ALLOWED_STATES.contains(this)
    }
}
