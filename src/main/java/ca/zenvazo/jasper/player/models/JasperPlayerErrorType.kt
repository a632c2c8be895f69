package ca.zenvazo.jasper.player.models

/**
 * Represents the types of errors that Jasper is aware of.
 *
 * @property code identifies the error.
 */
enum class JasperPlayerErrorType(
    val code: String? = null,
    val isFatalForCurrentPlaybackRequest: Boolean = true,
    val disruptsPlayerInitialization: Boolean = false
) {
    /**
     * An error occurred when loading a DRM-protected stream with AirPlay.
     */
    AIRPLAY_NOT_SUPPORTED,

    /**
     * An error occurred when loading a non-DRM-protected stream with AirPlay.
     */
    AIRPLAY_UNAVAILABLE,

    /**
     * Brand configuration request timed out.
     */
    BRAND_CONFIGURATION_TIMEOUT,

    /**
     * Brand configuration request SSL failed.
     */
    BRAND_CONFIGURATION_SSL,

    /**
     * Brand configuration request interrupted by a lost connection.
     */
    BRAND_CONFIGURATION_CONNECTION_INTERRUPTED,

    /**
     * Brand configuration request failed for unknown reasons.
     */
    BRAND_CONFIGURATION_UNKNOWN,

    /**
     * Media error reported by CAPI.
     */
    CAPI_MEDIA_ERROR,

    /**
     * The connection was lost.
     */
    CONNECTION_LOST,

    /**
     * The user is trying to access downloaded content while playing on AirPlay.
     */
    DOWNLOADED_CONTENT_ON_AIRPLAY,

    /**
     * Content Digital Rights Management error.
     */
    DRM,

    /**
     * Degraded Content Digital Rights Management error.
     */
    DRM_DEGRADED(isFatalForCurrentPlaybackRequest = false),

    /**
     * This device is jailbroken or rooted.
     */
    JAILBROKEN_OR_ROOTED_DEVICE,

    /**
     * A live stream timeout occurred.
     */
    LIVE_STREAM_TIMEOUT,

    /**
     * Manifest edge unauthenticated
     */
    MANIFEST_AUTHENTICATION("401"),

    /**
     * Generic 403 errors
     */
    MANIFEST_AUTHORIZATION("403"),

    /**
     * Manifest blackout constraints
     */
    MANIFEST_BLACKOUT_CONSTRAINTS("403.74"),

    /**
     * Manifest concurrency constraints
     */
    MANIFEST_CONCURRENCY("403.73"),

    /**
     * Manifest edge geolocation constraints
     */
    MANIFEST_GEOLOCATION_CONSTRAINTS("403.72"),

    /**
     * Manifest edge internal server error
     */
    MANIFEST_INTERNAL_SERVER("500"),

    /**
     * Manifest edge manifest not found
     */
    MANIFEST_NOT_FOUND("404"),

    /**
     * Manifest edge parental control
     */
    MANIFEST_PARENTAL_CONTROL("403.76"),

    /**
     * Manifest edge restricted proxy
     */
    MANIFEST_RESTRICTED_PROXY("403.75"),

    /**
     * Manifest edge unauthorized property
     */
    MANIFEST_UNAUTHORIZED_CHANNEL("403.71"),

    /**
     * Manifest edge unavailable offline
     */
    MANIFEST_UNAVAILABLE_OFFLINE("403.78"),

    /**
     * An error occurred when setting a source for the media being played.
     */
    MEDIA_SOURCE,

    /**
     * A media codec error occurred.
     */
    MEDIA_CODEC,

    /**
     * Native player error.
     */
    NATIVE_PLAYER,

    /**
     * A network request could not be completed within the allotted amount of time.
     */
    NETWORK_TIMEOUT,

    /**
     * Player beginning state.
     */
    NOT_SET,

    /**
     * Something went wrong while setting up the player.
     */
    SETUP,

    /**
     * A connection timeout occurred.
     */
    TIMEOUT,

    /**
     * Error type that occurs if we cannot prioritize it.
     */
    UNKNOWN,

    /**
     * Unknown manifest response from CAPI.
     */
    UNKNOWN_CAPI_MANIFEST_RESPONSE,

    /**
     * Unknown error while verifying the manifest.
     */
    UNKNOWN_VERIFY_MANIFEST,

    /**
     * Thrown when native track payload is being sent for a newer version.
     */
    UNSUPPORTED_ANALYTICS_VERSION(disruptsPlayerInitialization = true),

    /**
     * Thrown when media can only be played if WIFI is available and SDK consumer has opted in.
     */
    WIFI_ONLY(isFatalForCurrentPlaybackRequest = false),

    /**
     * Thrown when started media is attempted to be used on mobile data(Cell)
     */
    WIFI_ONLY_AT_START,
}
