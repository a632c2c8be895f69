/*
 * Function object that reads an OfflineDownloadInfo from a response reader through
 * OfflineDownloadInfo.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfflineDownloadInfoReader : Function1<ResponseReader, OfflineDownloadInfo> {
  override fun invoke(reader: ResponseReader): OfflineDownloadInfo = OfflineDownloadInfo.invoke(reader)
}
