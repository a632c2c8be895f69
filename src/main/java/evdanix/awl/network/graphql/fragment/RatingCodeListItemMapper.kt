/*
 * Maps one scalar list element with no nested object: it reads the element as a string and
 * converts it to a RatingCode with safeValueOf.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.RatingCode

object RatingCodeListItemMapper : (ResponseReader.ListItemReader) -> RatingCode {
  override fun invoke(reader: ResponseReader.ListItemReader): RatingCode {
    return RatingCode.safeValueOf(reader.readString())
  }
}
