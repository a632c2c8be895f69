/*
 * Writes each language of a playback metadatum's possibly null language list as an object item via
 * its marshaller. A null list writes nothing; a null language passes null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlaybackMetadatumLanguagesWriter : Function2<List<Content.Language?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.Language?>?, listItemWriter: ResponseWriter.ListItemWriter) {
  	(list)?.forEach {
  	  listItemWriter.writeObject(it?.marshaller())
  	}
  }
}
