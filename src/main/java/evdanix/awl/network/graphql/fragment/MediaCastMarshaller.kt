/*
 * Writes cast members in list order, each through its own marshaller; a null list writes nothing,
 * and a null member writes a null object.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaCastMarshaller : Function2<List<Media.CastMember?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Media.CastMember?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      list.forEach { listItem ->
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
