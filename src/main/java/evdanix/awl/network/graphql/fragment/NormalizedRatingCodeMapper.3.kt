/*
 * Reads a normalized rating code from a response reader by delegating all parsing to
 * Media.NormalizedRatingCode.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NormalizedRatingCodeMapper : ResponseFieldMapper<Media.NormalizedRatingCode> {
    override fun map(responseReader: ResponseReader): Media.NormalizedRatingCode =
        Media.NormalizedRatingCode.invoke(responseReader)
}
