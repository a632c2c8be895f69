/*
 * Writes each auth constraint of a possibly null list as an object item through its own
 * marshaller. A null list writes nothing, and a null entry passes a null marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AuthConstraintsWriter : Function2<List<Content.AuthConstraint?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Content.AuthConstraint?>?, listItemWriter: ResponseWriter.ListItemWriter) {
  	(list)?.forEach {
  	  listItemWriter.writeObject(it?.marshaller())
  	}
  }
}
