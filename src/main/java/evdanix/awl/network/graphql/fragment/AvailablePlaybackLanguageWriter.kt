/*
 * Writes each TrailerContent.AvailablePlaybackLanguage in a list as an object entry through the
 * list item writer, using each item's marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailablePlaybackLanguageWriter : Function2<@kotlin.ParameterName(name = "value")
List<TrailerContent.AvailablePlaybackLanguage?>?, @kotlin.ParameterName(name = "listItemWriter")
ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    value: List<TrailerContent.AvailablePlaybackLanguage?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, while null items still reach writeObject, with a null
    // marshaller.
    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
