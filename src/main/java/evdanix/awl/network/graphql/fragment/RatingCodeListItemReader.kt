/*
 * Reads one list item as a string and converts it into a RatingCode through
 * RatingCode.safeValueOf, which decides how an unmatched string is handled.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodeListItemReader : Function1<ResponseReader.ListItemReader, RatingCode> {
  override fun invoke(reader: ResponseReader.ListItemReader): RatingCode = RatingCode.safeValueOf(reader.readString())
}
