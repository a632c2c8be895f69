/*
 * Pairs an optional breakpoint with an optional image having a required url and optional alt text.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.BreakPoint

data class PromoBannerLink(
  val __typename: String,
  val breakPoint: BreakPoint?,
  val image: Image?
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val url: String,
    val altText: String?
  )
}
