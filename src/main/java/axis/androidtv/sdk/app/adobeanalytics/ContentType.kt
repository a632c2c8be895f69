package axis.androidtv.sdk.app.adobeanalytics

/**
 * The kind of video Adobe reports content as.
 */
enum class ContentType(val value: String) {
    LIVE_VIDEO("live video"),
    MOVIE("movie"),
    SHORT_FORM_VIDEO("short form video"),
    LONG_FORM_VIDEO("long form video")
}
