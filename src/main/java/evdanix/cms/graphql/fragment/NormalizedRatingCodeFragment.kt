/*
 * Fragment data pairing an optional language with optional rating codes.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NormalizedRatingCodeFragment(
  val language: String?,
  val ratingCodes: List<String>?
) : Fragment.Data {
}
