/*
 * Writes each playback metadatum into an Apollo list writer as an object from its marshaller,
 * preserving order; nothing is written when the list itself is null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentPlaybackMetadataWriter : Function2<List<PlayableContent.PlaybackMetadatum>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.PlaybackMetadatum>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (playbackMetadatum in list) {
        listItemWriter.writeObject(playbackMetadatum?.marshaller())
      }
    }
  }
}
