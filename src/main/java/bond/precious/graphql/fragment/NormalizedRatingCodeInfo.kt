/*
 * Apollo fragment data pairing a nullable language with a nullable list of rating codes.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class NormalizedRatingCodeInfo(
  public val __typename: String,
  public val language: String?,
  public val ratingCodes: List<String>?,
) : Fragment.Data
