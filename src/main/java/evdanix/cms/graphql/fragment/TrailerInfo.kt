/*
 * Pairs the object's __typename with its TrailerContent fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TrailerInfo(
  val __typename: String,
  val trailerContent: TrailerContent
) : Fragment.Data
