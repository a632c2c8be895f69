/*
 * Exposes TrailerContent.NormalizedRatingCode's invoke as a function value.
 * NormalizedRatingCodesListReader passes it to readObject for each element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NormalizedRatingCodeReader : (ResponseReader) -> TrailerContent.NormalizedRatingCode {
  override fun invoke(reader: ResponseReader) = TrailerContent.NormalizedRatingCode.invoke(reader)
}
