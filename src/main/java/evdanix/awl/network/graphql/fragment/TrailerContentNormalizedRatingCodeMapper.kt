/*
 * Lets Apollo build a TrailerContent.NormalizedRatingCode from a ResponseReader by passing the
 * reader straight to TrailerContent.NormalizedRatingCode.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentNormalizedRatingCodeMapper :
    ResponseFieldMapper<TrailerContent.NormalizedRatingCode> {
  override fun map(responseReader: ResponseReader): TrailerContent.NormalizedRatingCode =
      TrailerContent.NormalizedRatingCode.invoke(responseReader)
}
