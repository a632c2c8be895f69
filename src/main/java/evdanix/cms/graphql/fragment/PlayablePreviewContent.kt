/*
 * Holds one decoded preview item: required identity, title and content type, plus an optional
 * media title and an optional list of playback metadata.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.PlaybackIndicator

data class PlayablePreviewContent(
  val __typename: String,
  val id: String,
  val axisId: Int,
  val title: String,
  val contentType: AxisContentType,
  val axisMediaTitle: String?,
  val playbackMetadata: List<PlaybackMetadatum?>?,
) : Fragment.Data {
  data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?,
  )
}
