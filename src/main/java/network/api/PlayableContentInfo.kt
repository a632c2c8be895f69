/*
 * Groups the identifiers, type, episode position, languages and auth data of one playable item.
 */
package network.api

import bond.precious.graphql.type.AxisContentType

/**
 * Only requiresAuth has a default, false; every other field must be passed, possibly as null.
 */
data class PlayableContentInfo(
    val id: String?,
    val axisId: Int?,
    val type: AxisContentType?,
    val seasonNum: Int?,
    val episodeNum: Int?,
    val resourceCodes: List<String>?,
    val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
    val requiresAuth: Boolean = false,
    val agvot: String?,
    val originalPlaybackLanguage: String?,
    val authConstraints: List<AuthConstraint>?
)
