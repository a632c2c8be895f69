/*
 * Holds a link image fragment with a required id, title and action, plus an optional width style,
 * open-in setting and list of per-breakpoint images.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn

data class ContainerLinkImage(
    val id: String,
    val widthStyle: LinkImageWidthStyle?,
    val displayTitle: String,
    val openIn: LinkOpenIn?,
    val imagesByBreakpoint: List<ImagesByBreakpoint>?,
    val action: Action,
) : Fragment.Data {
  /**
   * Each image keeps its type name alongside its editorial image fields.
   */
  data class ImagesByBreakpoint(
      val __typename: String,
      val editorialImageFragment: EditorialImageFragment,
  )

  data class Action(
      val __typename: String,
      val linkActionFragment: LinkActionFragment,
  )
}
