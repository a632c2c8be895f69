/*
 * Link fragment data: an id plus an action whose onURL part may be null.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Link(
  val id: String,
  val action: Action
) : Fragment.Data {
  data class Action(
    val __typename: String,
    val onURL: OnURL?
  )

  data class OnURL(
    val link: String?
  )
}
