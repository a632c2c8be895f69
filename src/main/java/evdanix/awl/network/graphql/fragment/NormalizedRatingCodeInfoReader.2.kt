package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the normalized rating code info fragment from a response reader.
 */
internal object NormalizedRatingCodeInfoReader : (ResponseReader) -> NormalizedRatingCodeInfo {
    /**
     * Can be passed wherever a (ResponseReader) -> NormalizedRatingCodeInfo lambda is expected.
     */
    override fun invoke(reader: ResponseReader): NormalizedRatingCodeInfo = NormalizedRatingCodeInfo.invoke(reader)
}
