/*
 * Enumerates debug feature flags whose on/off state is fixed by each constant's constructor
 * argument.
 */
package axis.androidtv.sdk.app.config

enum class DebugFeature constructor(val isEnabled : Boolean) {
    SHOW_PLAYBACK_ADS(true),
    VALIDATE_DEVICE_BEFORE_PLAYBACK(true),
    SHOW_PROFILE_SELECTION_SCREEN_AT_STARTUP(true),
    FETCH_GOOGLE_SEARCH_PAGES(true),
    LEAK_CANARY(false)
}
