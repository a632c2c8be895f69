/*
 * Writes offline download objects to a list writer by handing over each element's marshaller; null
 * elements pass null, and a null list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OfflineDownloadsWriter : Function2<List<Content.OfflineDownload?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.OfflineDownload?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
