/*
 * Writes playback metadata objects to a list writer through each element's marshaller; null
 * elements pass null, and a null list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlaybackMetadataWriter : Function2<List<Content.PlaybackMetadatum?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.PlaybackMetadatum?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
