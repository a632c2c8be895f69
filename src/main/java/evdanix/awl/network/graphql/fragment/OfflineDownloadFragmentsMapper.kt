/*
 * Maps a response reader to Content.OfflineDownload.Fragments; the reader goes unchanged to that
 * type's invoke factory, which reads the fragment data.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfflineDownloadFragmentsMapper : ResponseFieldMapper<Content.OfflineDownload.Fragments> {
  override fun map(responseReader: ResponseReader) = Content.OfflineDownload.Fragments.invoke(responseReader)
}
