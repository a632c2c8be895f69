/*
 * Pairs an episode's content with its optional progress and playback position.
 */
package bond.precious.api

data class EpisodeItem(
    val episode: AxisContent,
    val progress: Int?,
    val playbackPosition: Int?
)
