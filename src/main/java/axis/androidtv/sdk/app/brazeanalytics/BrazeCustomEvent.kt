/*
 * Enumerates custom Braze event types, each bound to a fixed snake_case string in customEventName.
 */
package axis.androidtv.sdk.app.brazeanalytics

enum class BrazeCustomEvent private constructor(val customEventName: String) {
    PLAYED("played"),
    WATCHED("watched"),
    USER_WATCHLIST_ADD("added_to_watchlist"),
    USER_WATCHLIST_REMOVE("removed_from_watchlist"),
    USER_SEARCHES("searched")
}
