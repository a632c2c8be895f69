/*
 * Holds an episode's optional broadcast date, season and episode numbers with its required
 * content.
 */
package network.api

data class EpisodeInfo(
    val broadcastDate: String?,
    val seasonNum: Int?,
    val episodeNum: Int?,
    val content: Content,
)
