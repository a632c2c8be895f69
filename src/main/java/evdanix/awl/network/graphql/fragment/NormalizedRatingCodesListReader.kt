/*
 * Reads one NormalizedRatingCode from a list by opening the element with readObject and delegating
 * to NormalizedRatingCodeReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NormalizedRatingCodesListReader : (ResponseReader.ListItemReader) -> TrailerContent.NormalizedRatingCode {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(NormalizedRatingCodeReader)
}
