/*
 * Fragment data pairing a type name with spread trailer content.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TrailerInfo(
  val __typename: String,
  val trailerContent: TrailerContent,
) : Fragment.Data
