/*
 * Tells whether a blackout occurs before or after playback.
 */
package axis.androidtv.sdk.app.player.blackout

enum class BlackoutMode { BLACKOUT_BEFORE_PLAYBACK, BLACKOUT_AFTER_PLAYBACK }
