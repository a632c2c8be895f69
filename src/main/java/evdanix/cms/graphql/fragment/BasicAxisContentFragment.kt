/*
 * Holds one content item's fields, read through an Apollo GraphQL fragment, as an immutable
 * Fragment.Data value. Image, playback-language, auth-constraint and ad-unit entries each pair a
 * __typename with another fragment's data, while AxisMedia and Flag carry plain fields.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.AxisContentType

/**
 * Only id, axisId, title, contentType and previewMode are non-null; every other field, lists
 * included, may be null.
 */
data class BasicAxisContentFragment(
  val id: String,
  val axisId: Int,
  val title: String,
  val agvotCode: String?,
  val axisMediaTitle: String?,
  val description: String?,
  val contentType: AxisContentType,
  val duration: String?,
  val seasonNumber: Int?,
  val episodeNumber: Int?,
  val axisMedia: AxisMedia?,
  val images: List<Image>?,
  val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
  val authConstraints: List<AuthConstraint>?,
  val originalSpokenLanguage: String?,
  val resourceCodes: List<String>?,
  val adUnit: AdUnit?,
  val flag: Flag?,
  val previewMode: Boolean,
) : Fragment.Data {
  data class AxisMedia(
    val id: String,
    val axisId: Int,
  )
  
  /**
   * __typename gives the entry's GraphQL type name, and imageFragment holds its shared fields.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment,
  )
  
  data class AxisPlaybackLanguage(
    val __typename: String,
    val playbackLanguagesFragment: PlaybackLanguagesFragment,
  )
  
  data class AuthConstraint(
    val __typename: String,
    val authConstraintFragment: AuthConstraintFragment,
  )
  
  data class AdUnit(
    val __typename: String,
    val basicAdUnitFragment: BasicAdUnitFragment,
  )
  
  data class Flag(
    val title: String?,
    val label: String?,
  )
}
