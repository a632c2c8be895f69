/*
 * Holds shared log tag constants and a helper that turns a player playback state integer into a
 * readable name for log output.
 */
@file:JvmName("LogUtils")

package axis.androidtv.sdk.app.utils

const val TAG_ADOBE = "TAG_ADOBE"
const val TAG_MPARTICLE = "TAG_MPARTICLE"
const val TAG_NETWORK = "TAG_NETWORK"
const val TAG_PLAYER = "TAG_PLAYER"
const val TAG_DEEPLINK = "TAG_DEEPLINK"
const val TAG_IAP = "TAG_IAP"
const val TAG_SMART_ID = "TAG_SMART_ID"
const val TAG_NAVIGATION = "TAG_NAVIGATION"

// Player playback state values
fun getPlaybackStateStringValue(playbackState: Int): String =
        when (playbackState) {
            // Values other than the four listed fall through to "Unknown state" instead of
            // throwing.
            4 -> "STATE_ENDED"
            2 -> "STATE_BUFFERING"
            1 -> "STATE_IDLE"
            3 -> "STATE_READY"
            else -> "Unknown state"
        }
