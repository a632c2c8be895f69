/*
 * Reads one list element as a string and converts it to a RatingCode through
 * RatingCode.safeValueOf, so that function decides how an unrecognized string is handled.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodesListReader : (ResponseReader.ListItemReader) -> RatingCode {
  override fun invoke(reader: ResponseReader.ListItemReader) = RatingCode.safeValueOf(reader.readString())
}
