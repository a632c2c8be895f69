/*
 * Writes each image of a possibly null list as an object item using the image's marshaller. A null
 * list writes nothing, and a null image passes null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ImagesWriter : Function2<List<Content.Image?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.Image?>?, listItemWriter: ResponseWriter.ListItemWriter) {
  	(list)?.forEach {
  	  listItemWriter.writeObject(it?.marshaller())
  	}
  }
}
