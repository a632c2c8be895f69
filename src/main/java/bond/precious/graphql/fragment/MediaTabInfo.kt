/*
 * Holds the parsed data of a GraphQL media tab fragment: a nullable list of elements, each
 * carrying one nullable holder per inline-fragment type it may resolve to. Nested holders wrap
 * other fragment classes such as RotatorInfo or SponsorshipInfo.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import com.apollographql.apollo3.api.Fragment

data class MediaTabInfo(
  val __typename: String,
  val elements: List<Element>?,
) : Fragment.Data {
  /**
   * Under Apollo's inline-fragment rules, an onX field is filled only when this element's
   * __typename matches that fragment's type, so callers check each one in turn.
   */
  data class Element(
    val __typename: String,
    val onMediaTabReference: OnMediaTabReference?,
    val onRotator: OnRotator?,
    val onLink: OnLink?,
    val onSponsorship: OnSponsorship?,
    val onGrid: OnGrid?,
    val onSocialElement: OnSocialElement?,
  )

  data class OnMediaTabReference(
    val __typename: String,
    val mediaTabReferenceInfo: MediaTabReferenceInfo,
  )

  data class OnRotator(
    val __typename: String,
    val title: String,
    val rotatorInfo: RotatorInfo,
  )

  data class OnLink(
    val __typename: String,
    val mobileLink: MobileLink,
  )

  data class OnSponsorship(
    val __typename: String,
    val sponsorshipInfo: SponsorshipInfo,
  )

  /**
   * adUnit, config and collection can each be null on their own, while id and title are always
   * present.
   */
  data class OnGrid(
    val __typename: String,
    val id: String,
    val title: String,
    val adUnit: AdUnit?,
    val config: Config?,
    val collection: Collection?,
  )

  data class AdUnit(
    val __typename: String,
    val aceAdUnitInfo: AceAdUnitInfo,
  )

  data class Config(
    val style: ElementStyle?,
    val hideMediaTitle: Boolean,
  )

  data class Collection(
    val page: Page?,
  )

  data class Page(
    val totalPageCount: Int,
    val totalItemCount: Int,
    val totalPageItemCount: Int,
  )

  data class OnSocialElement(
    val __typename: String,
    val socialElementInfo: SocialElementInfo,
  )
}
