/*
 * Shared heartbeat strings, plus an extension that turns a null string into NOT_SET.
 */
package axis.androidtv.sdk.app.analytics.adobe

const val NOT_SET = ""
const val NOT_AVAILABLE = "not available"
const val PLAYBACK_METHOD = "device"
const val AD_ID = "ad"

//ad position types
const val PRE_ROLL = "Preroll"
const val MID_ROLL = "Midroll"
const val POST_ROLL = "Postroll"

fun String?.checkNotSet(): String {
    return this ?: NOT_SET
}
