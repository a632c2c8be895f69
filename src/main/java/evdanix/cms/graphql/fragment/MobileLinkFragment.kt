/*
 * Holds the result of a GraphQL fragment describing a link as immutable Kotlin data classes, with
 * nested classes for its plain image, per-breakpoint banner images and linked internal content.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType

data class MobileLinkFragment(
    val id: String,
    val linkLabel: String?,
    val longLinkLabel: String?,
    val buttonStyle: LinkButtonStyle?,
    val title: String,
    val image: Image?,
    val bannerImages: List<BannerImage>?,
    val url: String?,
    val renderAs: LinkRenderStyle?,
    val linkType: LinkType?,
    val internalContentApps: InternalContentApps?
) : Fragment.Data {
    /**
     * Either the breakpoint or the image may be null, so consumers must check both.
     */
    data class BannerImage(
        val breakPoint: BreakPoint?,
        val image: Image1?
    )

    data class Image(
        val url: String
    )

    data class Image1(
        val url: String,
        val altText: String?
    )

    /**
     * The __typename field carries the GraphQL type name of the content, next to four optional
     * nested fragment values.
     */
    data class InternalContentApps(
        val __typename: String,
        val appScreenFragment: AppScreenFragment?,
        val linkMediaFragment: LinkMediaFragment?,
        val basicAxisContentFragment: BasicAxisContentFragment?,
        val linkCollection: LinkCollection?
    )
}
