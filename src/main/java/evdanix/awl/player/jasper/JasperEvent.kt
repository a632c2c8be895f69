package evdanix.awl.player.jasper

/**
 * String keys for the video start and playback events.
 */
object JasperEvent {

    /** Notify on video start failure. */
    const val VIDEO_START_FAILURE = "videoStartFailure"

    /** Notify on video start success. */
    const val VIDEO_START_SUCCESS = "videoStartSuccess"

    /** Notify error video play. */
    const val VIDEO_PLAYBACK_FAILURE = "videoPlaybackFailure"
}
