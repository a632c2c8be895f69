/*
 * Holds a season's fields as immutable Apollo fragment data, adding an integer axisId and a
 * nullable list of image URLs. Unlike SeasonInfo, it has no top-level __typename, and each upgrade
 * entry keeps its fields inline rather than wrapping another fragment.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonInfoFragment(
  val id: kotlin.String,
  val axisId: kotlin.Int,
  val title: kotlin.String,
  val seasonNumber: kotlin.Int,
  val resourceCodes: kotlin.collections.List<kotlin.String>?,
  val axisPlaybackLanguages: kotlin.collections.List<AxisPlaybackLanguage>?,
  val metadataUpgrade: kotlin.collections.List<MetadataUpgrade>?,
  val images: kotlin.collections.List<Image>?
) : Fragment.Data {
  data class AxisPlaybackLanguage(
    val __typename: kotlin.String,
    val playbackLanguagesFragment: PlaybackLanguagesFragment
  )

  /**
   * Only languages and packageName may be null here; both Boolean flags always hold a value.
   */
  data class MetadataUpgrade(
    val displayPackageName: kotlin.Boolean,
    val languages: kotlin.collections.List<kotlin.String>?,
    val packageName: kotlin.String?,
    val userIsSubscribed: kotlin.Boolean
  )

  data class Image(
    val url: kotlin.String
  )
}
