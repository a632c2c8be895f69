/*
 * Immutable holder for one nullable playback language value, which as a data class compares by
 * value.
 */
package axis.androidtv.sdk.app.newrelic.model

data class PlaybackAttributes(
    val playbackLanguage: String?,
)
