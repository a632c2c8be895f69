/*
 * Pairs one episode's media content with optional progress and playback position values.
 */
package evdanix.awl.repositories.models

data class EpisodeItem(
    val episode: MediaContent,
    val progress: Int?,
    val playbackPosition: Int?
)
