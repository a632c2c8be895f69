/*
 * Writes a nullable list of seasons item by item as objects; null seasons pass a null marshaller
 * to writeObject.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShowPageMediaSeasonsWriter : Function2<List<ShowPageMedia.Season?>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(value: List<ShowPageMedia.Season?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
