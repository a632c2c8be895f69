/*
 * Writes a nullable list of genre objects to a list writer, one marshaller per element; a null
 * list writes nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenresWriter : Function2<List<Content.Genre?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.Genre?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
