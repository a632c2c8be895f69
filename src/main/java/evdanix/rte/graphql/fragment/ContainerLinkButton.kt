/*
 * Holds a link button fragment: a required id, title and action, plus an optional style and
 * open-in setting.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.rte.graphql.type.LinkButtonStyle
import evdanix.rte.graphql.type.LinkOpenIn

data class ContainerLinkButton(
    val id: String,
    val displayTitle: String,
    val buttonStyle: LinkButtonStyle?,
    val openIn: LinkOpenIn?,
    val action: Action,
) : Fragment.Data {
  /**
   * The type name and the link action fields both come from one JSON object.
   */
  data class Action(
      val __typename: String,
      val linkActionFragment: LinkActionFragment,
  )
}
