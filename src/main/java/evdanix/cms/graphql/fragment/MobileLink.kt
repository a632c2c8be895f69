/*
 * Holds the data selected by the MobileLink GraphQL fragment as immutable data classes, with one
 * nested class per sub-selection. Every level carries its own non-null __typename. Nullable
 * properties mark fields the response may omit or set to null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType

/**
 * Only __typename, id and showLinkLabel are non-null here, so consumers must null-check every
 * other property.
 */
data class MobileLink(
  val __typename: String,
  val id: String,
  val linkLabel: String?,
  val longLinkLabel: String?,
  val showLinkLabel: Boolean,
  val buttonStyle: LinkButtonStyle?,
  val image: Image?,
  val hoverImage: HoverImage?,
  val bannerImages: List<BannerImage>?,
  val url: String?,
  val renderAs: LinkRenderStyle?,
  val linkType: LinkType?,
  val queryParameters: List<QueryParameter>?,
  val internalContentApps: InternalContentApps?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val url: String,
  )

  data class HoverImage(
    val __typename: String,
    val url: String,
  )

  /**
   * Each banner entry must hold a promoBannerLink, although the bannerImages list itself may be
   * null.
   */
  data class BannerImage(
    val __typename: String,
    val promoBannerLink: PromoBannerLink,
  )

  /**
   * Both the paramValues list and each of its elements may be null.
   */
  data class QueryParameter(
    val __typename: String,
    val paramName: String?,
    val paramValues: List<String?>?,
  )

  data class InternalContentApps(
    val __typename: String,
    /**
     * App Screens
     */
    val appScreen: AppScreen?,
    /**
     * Media contents
     */
    val linkMedia: LinkMedia?,
    /**
     * Playable contents
     */
    val playableContent: PlayableContent?,
    val linkCollection: LinkCollection?,
  )
}
