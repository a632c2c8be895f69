/*
 * Writes each normalized rating code object's marshaller to the list writer, passing null for null
 * entries; a null list produces no items.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NormalizedRatingCodesWriter : Function2<List<Content.NormalizedRatingCode?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.NormalizedRatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
