/*
 * Serializable audio track: its language and whether it is described video.
 */
package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

@Serializable
public data class JasperAudioTrack(public val language: String, public val isDescribedVideo: Boolean)
