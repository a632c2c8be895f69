package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of the NormalizedRatingCodeInfo constructor, for places expecting a reader lambda.
 */
internal object NormalizedRatingCodeInfoReader : Function1<ResponseReader, NormalizedRatingCodeInfo>
    {
  override fun invoke(reader: ResponseReader): NormalizedRatingCodeInfo =
      NormalizedRatingCodeInfo(reader)
}
