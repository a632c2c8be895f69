/*
 * Holds one decoded SeasonInfo fragment; each nested class pairs a list element's __typename with
 * a PlaybackLanguages or SeasonMetadataUpgrade fragment read from the same JSON object.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonInfo(
  val __typename: String,
  val id: String,
  val title: String,
  val seasonNumber: Int,
  val resourceCodes: List<String?>?,
  val axisPlaybackLanguages: List<AxisPlaybackLanguage?>?,
  val metadataUpgrade: List<MetadataUpgrade?>?
) : Fragment.Data {
  data class AxisPlaybackLanguage(
    val __typename: String,
    val playbackLanguages: PlaybackLanguages
  )

  data class MetadataUpgrade(
    val __typename: String,
    val seasonMetadataUpgrade: SeasonMetadataUpgrade
  )
}
