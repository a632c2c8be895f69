/*
 * Holds the typed result of a GraphQL promo teaser fragment read through Apollo Kotlin, with each
 * nested class pairing the server's __typename with its fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * linkButtons is never null but may be empty, and every field except id may be null.
 */
data class PromoTeaserInfo(
  val id: String,
  val displayTitle: String?,
  val summary: String?,
  val promotionalOneliner: String?,
  val linkLabel: String?,
  val image: Image?,
  val mobileImage: MobileImage?,
  val brand: Brand?,
  val promotedContent: PromotedContent?,
  val linkButtons: List<LinkButton>
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val promoAxisImage: PromoAxisImage?,
    val aceImageInfo: AceImageInfo?
  )

  data class MobileImage(
    val __typename: String,
    val promoAxisImage: PromoAxisImage?,
    val aceImageInfo: AceImageInfo?
  )

  data class Brand(
    val __typename: String,
    val brandInfo: BrandInfo
  )

  /**
   * Any of the four fragment fields may be null, so each needs a check before use.
   */
  data class PromotedContent(
    val __typename: String,
    val axisMediaBasicInfo: AxisMediaBasicInfo?,
    val appScreenFragment: AppScreenFragment?,
    val basicAxisContentFragment: BasicAxisContentFragment?,
    val linkCollection: LinkCollection?
  )

  data class LinkButton(
    val __typename: String,
    val mobileLinkFragment: MobileLinkFragment
  )
}
