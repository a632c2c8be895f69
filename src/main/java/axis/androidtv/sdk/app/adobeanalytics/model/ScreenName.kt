/*
 * Names specific screens within a screen type, such as watchlist or choose method, for the page
 * overload taking a ScreenName.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class ScreenName(val value: String) {
    CONTINUE_WATCHING("continue watching"),
    WATCHLIST("watchlist"),
    WATCH_HISTORY("watch history"),
    CHOOSE_METHOD("choose method"),
    PROMOTION("promotion")
}
