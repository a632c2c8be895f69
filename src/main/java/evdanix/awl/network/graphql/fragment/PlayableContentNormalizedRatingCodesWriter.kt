/*
 * Serializes a nullable list of normalized rating codes into an Apollo list writer, one marshalled
 * object per element; a null list writes no items.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayableContentNormalizedRatingCodesWriter : Function2<List<PlayableContent.NormalizedRatingCode?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PlayableContent.NormalizedRatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (normalizedRatingCode in list) {
        // A null element passes null to writeObject rather than being skipped.
        listItemWriter.writeObject(normalizedRatingCode?.marshaller())
      }
    }
  }
}
