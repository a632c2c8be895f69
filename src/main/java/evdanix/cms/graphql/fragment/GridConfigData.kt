/*
 * Holds a grid's display settings: an optional style, optional media filters, and two required
 * flags.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.MediaFilter

data class GridConfigData(
  val style: ElementStyle?,
  val filterEnabled: Boolean,
  val mediaFilters: List<MediaFilter?>?,
  val hideMediaTitle: Boolean
) : Fragment.Data
