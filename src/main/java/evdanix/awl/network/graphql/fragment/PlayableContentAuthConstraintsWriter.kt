/*
 * Serializes a nullable list of auth constraints into an Apollo list writer, one marshalled object
 * per element; a null list writes no items at all.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentAuthConstraintsWriter : Function2<List<PlayableContent.AuthConstraint?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.AuthConstraint?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (authConstraint in list) {
        // A null element passes null to writeObject instead of being skipped.
        listItemWriter.writeObject(authConstraint?.marshaller())
      }
    }
  }
}
