/*
 * Writes each TrailerContent.NormalizedRatingCode in a list as an object entry, letting the item's
 * marshaller fill its fields.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NormalizedRatingCodeWriter : Function2<@kotlin.ParameterName(name = "value")
List<TrailerContent.NormalizedRatingCode?>?, @kotlin.ParameterName(name = "listItemWriter")
ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(value: List<TrailerContent.NormalizedRatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item gives writeObject a null marshaller.
    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
