/*
 * Writes playback indicators as strings in list order, using each rawValue; a null list writes
 * nothing, and a null element writes a null string.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.PlaybackIndicator

internal object MediaAxisPlaybackLanguageMarshaller : Function2<List<PlaybackIndicator?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlaybackIndicator?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      list.forEach { listItem ->
        listItemWriter.writeString(listItem?.rawValue)
      }
    }
  }
}
