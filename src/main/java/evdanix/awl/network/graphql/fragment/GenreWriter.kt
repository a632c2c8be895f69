/*
 * Writes each TrailerContent.Genre in a list as an object entry built by that genre's marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenreWriter : Function2<@kotlin.ParameterName(name = "value") List<TrailerContent.Genre?>?, @kotlin.ParameterName(name =
    "listItemWriter") ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<TrailerContent.Genre?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null genre hands writeObject a null.
    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
