/*
 * Holds the data the MobileLink fragment selects: a link's labels, styles, images, target URL,
 * query parameters and in-app content references. Each nested class mirrors a nested selection and
 * keeps its own __typename. Nullable fields may be absent from a response, while non-null ones
 * such as id and showLinkLabel must always be present.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.LinkButtonStyle
import bond.precious.graphql.type.LinkRenderStyle
import bond.precious.graphql.type.LinkType
import com.apollographql.apollo3.api.Fragment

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

  data class BannerImage(
    val __typename: String,
    val promoBannerLink: PromoBannerLink,
  )

  data class QueryParameter(
    val __typename: String,
    val paramName: String?,
    val paramValues: List<String>?,
  )

  /**
   * All four references are nullable on their own, so a link may carry any mix of them, including
   * none.
   */
  data class InternalContentApps(
    val __typename: String,
    val appScreen: AppScreen?,
    val linkMedia: LinkMedia?,
    val playableContent: PlayableContent?,
    val linkCollection: LinkCollection?,
  )
}
