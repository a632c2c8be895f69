/*
 * Immutable container fragment result: required id, optional title and two required enum-typed
 * display settings.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType

data class ScreenContainerFragment(
  val id: String,
  val displayTitle: String?,
  val style: ContainerDisplayStyle,
  val displayType: ContainerDisplayType
) : Fragment.Data
