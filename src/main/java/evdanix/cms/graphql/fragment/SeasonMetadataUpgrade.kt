/*
 * Plain data holder for one season's languages, package name, subscription flag and
 * package-display flag.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonMetadataUpgrade(
  val __typename: String,
  val languages: List<String?>?,
  val packageName: String?,
  val userIsSubscribed: Boolean,
  val displayPackageName: Boolean,
) : Fragment.Data
