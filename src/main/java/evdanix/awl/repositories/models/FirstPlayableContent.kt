/*
 * Pairs a season number with an episode number; either may be null.
 */
package evdanix.awl.repositories.models

data class FirstPlayableContent(
    val seasonNumber: Int?,
    val episodeNumber: Int?
)
