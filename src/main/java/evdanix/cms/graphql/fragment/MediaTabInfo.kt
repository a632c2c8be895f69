/*
 * Holds parsed GraphQL fragment data for a media tab: an optional list of elements, each exposing
 * one nullable branch per element kind. Each branch wraps further fragment data (reference,
 * rotator, link, sponsorship, social) or, for grids, inline ad, config and paging fields.
 * Consumers read an element by checking which branch is non-null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle

data class MediaTabInfo(
  val __typename: String,
  val elements: List<Element>?
) : Fragment.Data {
  /**
   * Apollo fills the branch whose type condition matches __typename, so an element of an unlisted
   * type has all six branches null.
   */
  data class Element(
    val __typename: String,
    val onMediaTabReference: OnMediaTabReference?,
    val onRotator: OnRotator?,
    val onLink: OnLink?,
    val onSponsorship: OnSponsorship?,
    val onGrid: OnGrid?,
    val onSocialElement: OnSocialElement?
  )

  data class OnMediaTabReference(
    val __typename: String,
    val mediaTabReferenceInfo: MediaTabReferenceInfo
  )

  data class OnRotator(
    val __typename: String,
    val title: String,
    val rotatorInfo: RotatorInfo
  )

  data class OnLink(
    val __typename: String,
    val mobileLink: MobileLink
  )

  data class OnSponsorship(
    val __typename: String,
    val sponsorshipInfo: SponsorshipInfo
  )

  /**
   * adUnit, config and collection are each optional, so grid rendering must handle any of them
   * missing.
   */
  data class OnGrid(
    val __typename: String,
    val id: String,
    val title: String,
    val adUnit: AdUnit?,
    val config: Config?,
    val collection: Collection?
  )

  data class OnSocialElement(
    val __typename: String,
    val socialElementInfo: SocialElementInfo
  )

  data class AdUnit(
    val __typename: String,
    val aceAdUnitInfo: AceAdUnitInfo
  )

  /**
   * Only style may be null; hideMediaTitle always carries a value.
   */
  data class Config(
    val style: ElementStyle?,
    val hideMediaTitle: Boolean
  )

  data class Collection(
    val page: Page?
  )

  data class Page(
    val totalPageCount: Int,
    val totalItemCount: Int,
    val totalPageItemCount: Int
  )
}
