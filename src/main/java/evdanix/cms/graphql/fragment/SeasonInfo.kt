/*
 * Holds a season's fields as immutable Apollo fragment data. Each nested entry pairs a __typename
 * with another fragment object, and the nullable lists let null stand apart from an empty list.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonInfo(
  val __typename: kotlin.String,
  val id: kotlin.String,
  val title: kotlin.String,
  val seasonNumber: kotlin.Int,
  val resourceCodes: kotlin.collections.List<kotlin.String>?,
  val axisPlaybackLanguages: kotlin.collections.List<AxisPlaybackLanguage>?,
  val metadataUpgrade: kotlin.collections.List<MetadataUpgrade>?
) : Fragment.Data {
  /**
   * Each entry must carry a non-null PlaybackLanguages object.
   */
  data class AxisPlaybackLanguage(
    val __typename: kotlin.String,
    val playbackLanguages: PlaybackLanguages
  )

  data class MetadataUpgrade(
    val __typename: kotlin.String,
    val seasonMetadataUpgrade: SeasonMetadataUpgrade
  )
}
