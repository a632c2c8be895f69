package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.RotatorTitleLinkMode

/**
 * Rotator Selection object
 *
 */
data class RotatorConfig(
  val __typename: String,
  /**
   * Display the total count of the items beside the title of the rotator
   */
  val displayTotalItemCount: Boolean,
  /**
   * Display the title of the rotator
   */
  val displayTitle: Boolean,
  /**
   * Hide the media card title
   */
  val hideMediaTitle: Boolean,
  /**
   * Disable the badges
   */
  val disableBadges: Boolean,
  /**
   * If the rotators supports a max item limitation, what is the value
   */
  val maxItems: Int?,
  /**
   * An a link type object that stores a custom link for the rotator
   */
  val customTitleLink: CustomTitleLink?,
  /**
   * Determine the behaviour of the rotator title link
   */
  val titleLinkMode: RotatorTitleLinkMode?
) : Fragment.Data {
  /**
   * The mobile link's fields sit in the same JSON object as __typename, not under a key of their
   * own.
   */
  data class CustomTitleLink(
    val __typename: String,
    val mobileLink: MobileLink
  )
}
