/*
 * Writes each genre to the Apollo list writer as an object from its marshaller, in list order, and
 * writes nothing when the list is null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentGenresWriter : Function2<List<PlayableContent.Genre>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.Genre>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (genre in list) {
        listItemWriter.writeObject(genre?.marshaller())
      }
    }
  }
}
