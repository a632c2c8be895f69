/*
 * Writes rating codes into an Apollo list writer as strings rather than objects, using each code's
 * rawValue.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.RatingCode

internal object PlayableContentRatingCodesWriter : Function2<List<RatingCode?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (ratingCode in list) {
        // A null code writes a null string; a null list writes nothing.
        listItemWriter.writeString(ratingCode?.rawValue)
      }
    }
  }
}
