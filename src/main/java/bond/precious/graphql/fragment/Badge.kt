/*
 * Badge data: a required type name plus optional label and title.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Badge(
  val __typename: String,
  val label: String?,
  val title: String?,
) : Fragment.Data
