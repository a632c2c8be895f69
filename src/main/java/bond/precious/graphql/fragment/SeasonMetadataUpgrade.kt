/*
 * Decoded SeasonMetadataUpgrade fragment data; languages and packageName are nullable, both flags
 * required.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonMetadataUpgrade(
  val __typename: String,
  val languages: List<String?>?,
  val packageName: String?,
  val userIsSubscribed: Boolean,
  val displayPackageName: Boolean
) : Fragment.Data
