/*
 * Writes each available playback language into an Apollo list writer as an object built by its
 * marshaller, keeping list order; a null list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentAvailableLanguagesWriter : Function2<List<PlayableContent.AvailablePlaybackLanguage>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.AvailablePlaybackLanguage>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (availablePlaybackLanguage in list) {
        listItemWriter.writeObject(availablePlaybackLanguage?.marshaller())
      }
    }
  }
}
