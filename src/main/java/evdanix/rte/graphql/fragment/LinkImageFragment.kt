/*
 * Parsed data of a link image fragment: required id, title and action, plus an optional open
 * target, width style and breakpoint image list whose entries and the list itself may be null.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn

data class LinkImageFragment(
  val id: String,
  val linkImageTitle: String,
  val openIn: LinkOpenIn?,
  val widthStyle: LinkImageWidthStyle?,
  val imagesByBreakpoint: List<ImagesByBreakpoint?>?,
  val action: Action
) : Fragment.Data {
  data class ImagesByBreakpoint(
    val __typename: String,
    val editorialImageFragment: EditorialImageFragment
  )

  data class Action(
    val __typename: String,
    val linkActionFragment: LinkActionFragment
  )
}
