/*
 * Builds a Media.NormalizedRatingCode from a reader, and NormalizedRatingCodeListItemMapper calls
 * it for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NormalizedRatingCodeMapper : (ResponseReader) -> Media.NormalizedRatingCode {
  override fun invoke(reader: ResponseReader): Media.NormalizedRatingCode {
    return Media.NormalizedRatingCode(reader)
  }
}
