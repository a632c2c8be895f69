/*
 * Carries the content id, brand, chosen playback language and destination code together.
 */
package evdanix.awl.repositories.models

data class PlaybackInfo(
    val contentId: String,
    val brandName: String,
    val selectedPlaybackLanguage: String,
    val destinationCode: String,
)
