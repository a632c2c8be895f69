/*
 * The two states a pause ad can be in: added or removed.
 */
package axis.androidtv.sdk.app.player.model

enum class PauseAdState {
    ADDED, REMOVED
}
