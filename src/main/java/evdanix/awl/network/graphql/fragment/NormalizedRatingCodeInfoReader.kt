/*
 * Function object that reads a NormalizedRatingCodeInfo from a response reader by calling
 * NormalizedRatingCodeInfo.invoke on it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NormalizedRatingCodeInfoReader : Function1<ResponseReader, NormalizedRatingCodeInfo> {
  override fun invoke(reader: ResponseReader): NormalizedRatingCodeInfo = NormalizedRatingCodeInfo.invoke(reader)
}
