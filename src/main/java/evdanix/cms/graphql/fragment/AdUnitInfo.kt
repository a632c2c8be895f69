/*
 * Holds an ad unit's GraphQL fragment data as immutable values; only __typename and adultAudience
 * are required, and the nested KeyValue object may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AdUnitInfo(
  val __typename: String,
  val product: String?,
  val heroBrand: String?,
  val pageType: String?,
  val revShare: String?,
  val title: String?,
  val analyticsTitle: String?,
  val adultAudience: Boolean,
  val keyValue: KeyValue?
) : Fragment.Data {
  data class KeyValue(
    val __typename: String,
    val adTarget: String?,
    val revShare: String?,
    val pageTitle: String?,
    val mediaType: String?,
    val contentType: String?
  )
}
