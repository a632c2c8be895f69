/*
 * Holds what playback needs for one item. Every field except requiresAuth is nullable, so callers
 * must handle absent data.
 */
package evdanix.awl.player

import evdanix.awl.core.models.PlaybackParams

data class PlayableContent(
    val id: String?,
    val axisId: Int?,
    val resourceCodes: List<String>?,
    val avTracks: List<PlaybackParams.Track>?,
    val agvot: String?,
    val originalPlaybackLanguage: String?,
    val type: MediaType?,
    val seasonNum: Int?,
    val episodeNum: Int?,
    val requiresAuth : Boolean = false,
    val authConstraints : List<AuthConstraint>? = null) {

    /**
     * One access rule, and each of its parts may be null.
     */
    data class AuthConstraint(
        val authRequired : Boolean?,
        val packageName : String?,
        val subscriptionName : String?
    )
}
