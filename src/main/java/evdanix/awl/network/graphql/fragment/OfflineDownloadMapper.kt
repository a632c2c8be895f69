/*
 * Response field mapper that builds a Content.OfflineDownload by passing the reader unchanged to
 * Content.OfflineDownload.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfflineDownloadMapper : ResponseFieldMapper<Content.OfflineDownload> {
  override fun map(responseReader: ResponseReader) = Content.OfflineDownload.invoke(responseReader)
}
