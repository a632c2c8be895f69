/*
 * Writes each media action of a nullable list as an object through the list item writer, or
 * nothing when the list is null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowPageMediaMediaActionsWriter : Function2<List<ShowPageMedia.MediaAction?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShowPageMedia.MediaAction?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
