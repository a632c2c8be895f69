/*
 * Writes a nullable list of playback-language objects item by item, passing each element's
 * marshaller, or null for a null element, to the writer.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailableLanguagesWriter : Function2<List<Content.AvailablePlaybackLanguage?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.AvailablePlaybackLanguage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
