/*
 * Holds the offline-download fields selected by a GraphQL fragment, with a nested object for
 * download permission and its untyped schedule dates.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class OfflineDownloadInfo(
  val __typename: String,
  val offlineDownload: OfflineDownload?,
  val contentPackageId: Int,
  val language: String?,
  val destinationCode: String?
) : Fragment.Data {
  data class OfflineDownload(
    val __typename: String,
    val allowed: Boolean,
    val scheduleStartDate: Any?,
    val scheduleEndDate: Any?
  )
}
