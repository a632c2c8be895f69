/*
 * Models a playback request as either a serializable streaming request or an offline one carrying
 * local data; callers branch with isOffline or asStreamingRequest.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.player.request.JasperOfflineData
import kotlinx.serialization.Serializable
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed class JasperPlaybackRequest {

  fun isOffline() = this is Offline
  /**
   * Returns null for Offline requests rather than throwing, because as? yields null when the cast
   * fails.
   */
  fun asStreamingRequest() = this as? Streaming

  abstract val contentId: String
  abstract val startPositionInSeconds: Long?

  @Serializable
  data class Streaming(
    override val contentId: String,
    val location: JasperLocation? = null,
    override val startPositionInSeconds: Long? = null,
    val shareUrl: String? = null,
    val startMuted: Boolean = false,
    val thumbnailUrl: String? = null,
  ) : JasperPlaybackRequest() {
    // Derived from the start position in seconds; serialized but not part of equality.
    val startPositionInMilliseconds: Long? =
      startPositionInSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
  }

  data class Offline(
    override val contentId: String,
    override val startPositionInSeconds: Long? = null,
    val data: JasperOfflineData,
    val metadata: JasperOfflineContentMetadata? = null,
  ) : JasperPlaybackRequest()

  companion object {
    /**
     * A streaming request with an empty content id and every other field left at its default.
     */
    val none: Streaming = Streaming("")
  }

}
