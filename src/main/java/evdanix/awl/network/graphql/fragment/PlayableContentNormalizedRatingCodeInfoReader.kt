/*
 * Function object that builds a NormalizedRatingCodeInfo from a response reader, for places where
 * Apollo expects a reader function.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayableContentNormalizedRatingCodeInfoReader : Function1<ResponseReader, NormalizedRatingCodeInfo> {
  override fun invoke(reader: ResponseReader): NormalizedRatingCodeInfo =
      NormalizedRatingCodeInfo(reader)
}
