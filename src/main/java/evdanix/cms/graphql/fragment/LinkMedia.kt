/*
 * Holds a LinkMedia result with its type name, id, title and integer axisId.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LinkMedia(
  val __typename: String,
  val id: String,
  val title: String,
  val axisId: Int,
) : Fragment.Data
