/*
 * Writes rating code values as strings using each value's rawValue; null entries write null, and a
 * null list writes no items.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodesWriter : Function2<List<RatingCode?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeString(value?.rawValue)
    }
  }
}
