/*
 * Holds nullable playback metadata for one content item; only requiresAuth has a default, false.
 */
package evdanix.awl.network.api

import evdanix.awl.network.graphql.type.AxisContentType

/**
 * Every other field must be passed explicitly, even as null.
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
