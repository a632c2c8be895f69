/*
 * Holds a rotator's GraphQL fragment result as immutable data, with nested classes for its config,
 * video streams and upsell, each tagged by its own __typename.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle

data class RotatorInfo(
  val __typename: String,
  val id: String,
  val axisCollectionId: Int?,
  val config: Config?,
  val videoStreams: List<VideoStream?>?,
  val upsell: Upsell?,
) : Fragment.Data {
    data class Config(
        val __typename: String,
        val style: ElementStyle?,
        val rotatorConfig: RotatorConfig,
    )

    /**
     * Wraps one VideoStreamInfo; the enclosing list and each of its entries may be null.
     */
    data class VideoStream(
        val __typename: String,
        val videoStreamInfo: VideoStreamInfo,
    )

    data class Upsell(
        val __typename: String,
        val summary: String?,
    )
}
