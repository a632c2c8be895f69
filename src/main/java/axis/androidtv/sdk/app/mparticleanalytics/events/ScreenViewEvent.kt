/*
 * Single screen-view event constant with a snake_case event name.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class ScreenViewEvent(val eventName: String) {

    SCREEN_VIEWED("screen_viewed")
}
