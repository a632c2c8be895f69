/*
 * Data holders for a parsed offline-download fragment, in which the nested OfflineDownload keeps
 * its schedule dates untyped as Any?.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class OfflineDownloadInfo(
  val __typename: String,
  val offlineDownload: OfflineDownload?,
  val contentPackageId: Int,
  val language: String?,
  val destinationCode: String?,
) : Fragment.Data {
  data class OfflineDownload(
    val __typename: String,
    val allowed: Boolean,
    val scheduleStartDate: Any?,
    val scheduleEndDate: Any?,
  )
}
