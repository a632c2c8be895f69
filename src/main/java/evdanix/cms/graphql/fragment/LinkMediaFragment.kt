/*
 * Holds a LinkMediaFragment result: id, title and integer axisId, with no type name.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LinkMediaFragment(
  val id: String,
  val title: String,
  val axisId: Int,
) : Fragment.Data
