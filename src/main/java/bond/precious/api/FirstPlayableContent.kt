/*
 * Holds the optional season and episode numbers of the first playable content.
 */
package bond.precious.api

data class FirstPlayableContent(
    val seasonNumber: Int?,
    val episodeNumber: Int?
)
