/*
 * Holds a promo banner link's optional break point and image; an image always has a url, while its
 * alt text is optional.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.BreakPoint
import com.apollographql.apollo3.api.Fragment

data class PromoBannerLink(
  val __typename: String,
  val breakPoint: BreakPoint?,
  val image: Image?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val url: String,
    val altText: String?,
  )
}
