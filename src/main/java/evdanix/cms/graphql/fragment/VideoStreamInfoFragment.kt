/*
 * Immutable Apollo fragment data for a video stream, holding its ids, logo, package, ad unit, tag
 * and related auth constraints, with every top-level field nullable.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoStreamInfoFragment(
  val axisId: Int?,
  val axisMediaStreamId: Int?,
  val axisCollectionId: Int?,
  val logo: Logo?,
  val packageCode: String?,
  val resourceCode: String?,
  val packageName: String?,
  val adUnit: AdUnit?,
  val name: String?,
  val tag: Tag?,
  val relatedContent: RelatedContent?,
) : Fragment.Data {
  data class Logo(
    val url: String,
    val altText: String?,
  )

  data class AuthConstraint(
    val authRequired: Boolean,
  )

  data class Tag(
    val name: String?,
    val id: Int?,
  )

  /**
   * A null list and an empty list of constraints are distinct values.
   */
  data class RelatedContent(
    val authConstraints: List<AuthConstraint>?,
  )

  /**
   * Pairs the non-null __typename with a nested BasicAdUnitFragment.
   */
  data class AdUnit(
    val __typename: String,
    val basicAdUnitFragment: BasicAdUnitFragment,
  )
}
