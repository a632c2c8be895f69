/*
 * Holds the MediaTabReferenceInfo fragment: a required __typename and a nullable mediaTabType.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MediaTabReferenceType

import com.apollographql.apollo3.api.Fragment

data class MediaTabReferenceInfo(
  public val __typename: String,
  public val mediaTabType: MediaTabReferenceType?,
) : Fragment.Data
