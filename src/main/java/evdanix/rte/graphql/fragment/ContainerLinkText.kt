/*
 * Holds a ContainerLinkText fragment result; openIn and description may be null, while action is
 * required and pairs __typename with LinkActionFragment.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.rte.graphql.type.LinkOpenIn

data class ContainerLinkText(
  val id: String,
  val displayTitle: String,
  val openIn: LinkOpenIn?,
  val description: String?,
  val action: Action,
) : Fragment.Data {
  data class Action(
    val __typename: String,
    val linkActionFragment: LinkActionFragment,
  )
}
