/*
 * Writes every badge of a possibly null list into a response list item writer through each badge's
 * marshaller. A null list writes no items, and a null badge hands writeObject a null marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BadgesWriter : Function2<List<Content.Badge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.Badge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
  	(list)?.forEach {
  	  listItemWriter.writeObject(it?.marshaller())
  	}
  }
}
