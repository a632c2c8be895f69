/*
 * Immutable pair of the required typename and id that its adapter reads.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class RteAppScreen(
  val __typename: String,
  val id: String
) : Fragment.Data
