package ca.zenvazo.jasper.player.models

/**
 * Represents the types of errors that Jasper is aware of and that the player itself cannot recover from.
 */
enum class JasperPlatformPlayerErrorType {
    /**
     * An error occurred when loading a non-DRM-protected stream with AirPlay.
     */
    AIRPLAY_UNAVAILABLE,

    /**
     * The connection was lost.
     */
    CONNECTION_LOST,

    /**
     * Content Digital Rights Management error.
     */
    DRM,

    /**
     * Degraded Content Digital Rights Management error.
     */
    DRM_DEGRADED,

    /**
     * A streaming request returned a 401 Unauthorized error.
     */
    HTTP_UNAUTHORIZED,

    /**
     * A streaming request returned a 403 Forbidden error.
     */
    HTTP_FORBIDDEN,

    /**
     * A streaming request returned a 404 Not Found error.
     */
    HTTP_NOT_FOUND,

    /**
     * A streaming request returned a 500 Internal Server error.
     */
    HTTP_INTERNAL_SERVER,

    /**
     * A live stream timeout occurred.
     */
    LIVE_STREAM_TIMEOUT,

    /**
     * An error occurred when setting a source for the media being played.
     */
    MEDIA_SOURCE,

    /**
     * A media codec error occurred.
     */
    MEDIA_CODEC,

    /**
     * A network request could not be completed within the allotted amount of time.
     */
    NETWORK_TIMEOUT,

    /**
     * Something went wrong while setting up the player.
     */
    SETUP,

    /**
     * A connection timeout occurred.
     */
    TIMEOUT,

    /**
     * The error type cannot be identified.
     */
    UNKNOWN,
}
