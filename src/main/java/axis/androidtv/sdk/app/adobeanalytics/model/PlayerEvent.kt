/*
 * Maps player events to their text; NONE is the record default for non-playback events.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class PlayerEvent(val value: String) {
    NONE("none"),
    LOADED("media player loaded"),
    SCRUB("scrub media"),
}
