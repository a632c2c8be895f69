/*
 * Holds the LinkMedia fragment's four required fields, none of them nullable.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LinkMedia(
  public val __typename: String,
  public val id: String,
  public val title: String,
  public val axisId: Int,
) : Fragment.Data
