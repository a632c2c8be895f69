/*
 * Writes a nullable list of strings into an Apollo list writer item by item, in order; a null list
 * writes no items.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentStringsWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (string in list) {
        listItemWriter.writeString(string)
      }
    }
  }
}
