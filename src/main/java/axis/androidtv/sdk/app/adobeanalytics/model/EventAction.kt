/*
 * Enumerates the user actions an event can record; NONE is the record's unset default.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class EventAction {
    ADDED,
    REMOVED,
    SHOWED,
    CLICKED,
    NONE
}
