/*
 * Packs player launch arguments into a Bundle, starts the player through an implicit Intent, and
 * reads the same arguments back on the receiving side. Streaming launches write a PlaybackParams
 * that getStreamPlaybackParams rebuilds. Offline launches write a content id, a media id and a
 * content type instead. Both paths store their id under EXTRA_AXIS_ID, so writers and readers must
 * keep using these key constants in matching pairs.
 */
package evdanix.awl.player

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.extensions.orDef

private const val EXTRA_AXIS_ID = "EXTRA_AXIS_ID"

private const val EXTRA_PLAYBACK_OPTIONS = "EXTRA_PLAYBACK_OPTIONS"

private const val EXTRA_AUTHCONSTRAINTS = "EXTRA_AUTHCONSTRAINTS"

private const val EXTRA_PLAYBACK_RES_CODES = "EXTRA_PLAYBACK_RES_CODES"

private const val EXTRA_PLAYBACK_AGVOT = "EXTRA_PLAYBACK_AGVOT"

private const val EXTRA_PLAYBACK_ORG_LANG = "EXTRA_PLAYBACK_ORG_LANG"

private const val MEDIA_ID = "MEDIA_ID"

private const val CONTENT_TYPE = "CONTENT_TYPE"


/**
 * Null option or constraint lists are written as empty ArrayLists, so the reader sees them as
 * empty. A null resourceCodes is written as a null array and read back as null.
 */
private fun Bundle.putStreamPlaybackParams(playbackParams: PlaybackParams) {
    val options = arrayListOf<PlaybackParams.Track>()
    playbackParams.playbackOptions?.let { options.addAll(it.toTypedArray()) }
    val constraints = arrayListOf<PlaybackParams.AuthConstraint>()
    playbackParams.authConstraints?.let { constraints.addAll(it.toTypedArray()) }
    putInt(EXTRA_AXIS_ID, playbackParams.axisId)
    putParcelableArrayList(EXTRA_PLAYBACK_OPTIONS, options)
    putParcelableArrayList(EXTRA_AUTHCONSTRAINTS, constraints)
    putStringArray(EXTRA_PLAYBACK_RES_CODES, playbackParams.resourceCodes?.toTypedArray())
    putString(EXTRA_PLAYBACK_AGVOT, playbackParams.agvot)
    putString(EXTRA_PLAYBACK_ORG_LANG, playbackParams.originalPlaybackLanguage)
}

/**
 * Missing parcelable lists fall back to empty lists through orEmpty, and a missing axis id is read
 * as -1.
 */
fun Bundle.getStreamPlaybackParams(): PlaybackParams {
    // The typed getParcelableArrayList overload exists from API 33 on
    val options = (if (Build.VERSION.SDK_INT >= 33) this.getParcelableArrayList(
        EXTRA_PLAYBACK_OPTIONS, PlaybackParams.Track::class.java
    )
    else {
        this.getParcelableArrayList(EXTRA_PLAYBACK_OPTIONS)
    }).orEmpty()
    val constraints = (if (Build.VERSION.SDK_INT >= 33) this.getParcelableArrayList(
        EXTRA_AUTHCONSTRAINTS, PlaybackParams.AuthConstraint::class.java
    )
    else {
        this.getParcelableArrayList(EXTRA_AUTHCONSTRAINTS)
    }).orEmpty()
    return PlaybackParams(
        axisId = getInt(EXTRA_AXIS_ID, -1),
        playbackOptions = options,
        authConstraints = constraints,
        resourceCodes = getStringArray(EXTRA_PLAYBACK_RES_CODES)?.toList(),
        agvot = getString(EXTRA_PLAYBACK_AGVOT),
        originalPlaybackLanguage = getString(EXTRA_PLAYBACK_ORG_LANG)
    )
}


/**
 * Shares the EXTRA_AXIS_ID key with the streaming params, and getOfflinePlaybackAxisId reads it
 * back with -1 as the default.
 */
private fun Bundle.putOfflinePlaybackAxisId(contentId: Int) =
    putInt(EXTRA_AXIS_ID, contentId)

fun Bundle.getOfflinePlaybackAxisId() =
    getInt(EXTRA_AXIS_ID, -1)

fun Bundle.setMediaId(mediaId: Int) = putInt(MEDIA_ID, mediaId)


fun Bundle.getMediaId() = getInt(MEDIA_ID).orDef()

fun Bundle.setContentType(contentType: String) = putString(CONTENT_TYPE, contentType)

/**
 * Returns an empty string rather than null when no content type was stored.
 */
fun Bundle.getContentType(): String = getString(CONTENT_TYPE, "")

fun Activity.startStreamingPlayback(playbackParams: PlaybackParams, uriScheme: String) {
    Intent("awl.application.VIEW", Uri.parse("$uriScheme://video/stream"))
        .apply {
            val args = Bundle()
            args.putStreamPlaybackParams(playbackParams)
            putExtras(args)
            // Inside apply, `this` is the Intent, while startActivity resolves to the enclosing
            // Activity.
            startActivity(this)
        }
}

fun Activity.startOfflinePlayback(
    contentId: Int,
    mediaId: Int,
    contentType: String,
    uriScheme: String
) {
    // Uses the same action as streaming but the offline path; the values are read back by
    // getOfflinePlaybackAxisId, getMediaId and getContentType.
    Intent("awl.application.VIEW", Uri.parse("$uriScheme://video/offline"))
        .apply {
            val args = Bundle()
            args.putOfflinePlaybackAxisId(contentId)
            args.setMediaId(mediaId)
            args.setContentType(contentType)
            putExtras(args)
            startActivity(this)
        }
}
