/*
 * Holds a badge's type name with its optional label and title.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class Badge(
  val __typename: String,
  val label: String?,
  val title: String?,
) : Fragment.Data
