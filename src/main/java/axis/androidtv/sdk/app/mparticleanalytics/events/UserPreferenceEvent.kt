/*
 * Names user preference events, each carrying the string used as its event name.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class UserPreferenceEvent(val eventName: String) {
    PROFILE_SWITCHED("profile_switched"),
    LIST_CONTENT_ADDED("list_content_added"),
    LIST_CONTENT_REMOVED("list_content_removed")
}
