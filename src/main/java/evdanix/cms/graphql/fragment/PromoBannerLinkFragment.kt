/*
 * Pairs an optional breakpoint with an optional image that carries only a required url.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.BreakPoint

data class PromoBannerLinkFragment(
  val breakPoint: BreakPoint?,
  val image: Image?
) : Fragment.Data {
  data class Image(
    val url: String
  )
}
