/*
 * Writes the languages of a playback metadatum into an Apollo list writer, one marshalled object
 * per language in order; a null list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentPlaybackMetadatumLanguagesWriter : Function2<List<PlayableContent.Language>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.Language>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (language in list) {
        listItemWriter.writeObject(language?.marshaller())
      }
    }
  }
}
