/*
 * Holds shared event tag strings, "1" and "0" on/off flags, and the app name for the running
 * variant.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

const val TAG_ADD_VIDEO_FAVORUTES = "add to favourites"
const val TAG_REMOVE_VIDEO_FAVORUTES = "remove from favourites"
const val TAG_EPISODE_LIST_VIEW = "episode list view"
const val TAG_AUTH_ERROR = "authentication error"
const val TAG_AUTH_SUCCESS = "authentication success"
const val TAG_ENTRY_VIEWED = "entryViewed"
const val TAG_CHANGE_PROFILE_LANGUAGE = "change profile language"
const val TAG_CHANGE_PLAYBACK_LANGUAGE = "change playback language"
const val EVENT_ACTIVATED = "1"
const val EVENT_DEACTIVATED = "0"

 /**
  * Computed once, when this file's class is initialised, not on each read; an unrecognised variant
  * throws UnknownVariantException at that moment.
  */
 var getAdobeAppName = when {
    ConfigUtil.isCtv() -> "ctvhub"
    ConfigUtil.isCrave() -> "crave"
    ConfigUtil.isNoovo() -> "noovo"
    ConfigUtil.isTsn() -> "tsn"
    else -> throw UnknownVariantException()
}
