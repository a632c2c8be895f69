/*
 * Reads one list item as a nested object and passes that object's reader to OfflineDownloadReader,
 * which builds the Content.OfflineDownload.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfflineDownloadListItemReader : Function1<ResponseReader.ListItemReader, Content.OfflineDownload> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.OfflineDownload = reader.readObject {
  	OfflineDownloadReader(it)
  }
}
