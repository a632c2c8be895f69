/*
 * Holds the parsed RotatorInfo fragment: a rotator's id, its optional collection id, its style and
 * rotator config, its video streams and its upsell summary, with each nested type keeping its
 * GraphQL typename.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import com.apollographql.apollo3.api.Fragment

data class RotatorInfo(
  val __typename: String,
  val id: String,
  val axisCollectionId: Int?,
  val config: Config?,
  val videoStreams: List<VideoStream>?,
  val upsell: Upsell?,
) : Fragment.Data {
  data class Config(
    val __typename: String,
    val style: ElementStyle?,
    val rotatorConfig: RotatorConfig,
  )

  data class VideoStream(
    val __typename: String,
    val videoStreamInfo: VideoStreamInfo,
  )

  data class Upsell(
    val __typename: String,
    val summary: String?,
  )
}
