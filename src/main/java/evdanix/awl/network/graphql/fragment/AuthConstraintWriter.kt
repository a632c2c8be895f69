/*
 * Writes each TrailerContent.AuthConstraint in a list as an object entry, using that item's own
 * marshaller to fill it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AuthConstraintWriter : Function2<@kotlin.ParameterName(name = "value")
List<TrailerContent.AuthConstraint?>?, @kotlin.ParameterName(name = "listItemWriter")
ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<TrailerContent.AuthConstraint?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item is passed to writeObject as a null marshaller.
    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
