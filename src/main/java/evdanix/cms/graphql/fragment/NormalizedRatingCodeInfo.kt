/*
 * Parsed fragment data: a required typename, an optional language, and an optional list of
 * nullable rating codes.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NormalizedRatingCodeInfo(
  val __typename: String,
  val language: String?,
  val ratingCodes: List<String?>?,
) : Fragment.Data
