/*
 * Writes a nullable list of badges, passing each badge's marshaller to the list item writer; a
 * null list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowPageMediaBadgesWriter : Function2<List<ShowPageMedia.Badge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShowPageMedia.Badge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
