/*
 * Exposes TrailerContent.NormalizedRatingCode.Fragments parsing as a ResponseFieldMapper class,
 * whose map passes the given reader straight to Fragments.invoke and returns its result.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentNormalizedRatingCodeFragmentsMapper :
    ResponseFieldMapper<TrailerContent.NormalizedRatingCode.Fragments> {
  override fun map(responseReader: ResponseReader): TrailerContent.NormalizedRatingCode.Fragments =
      TrailerContent.NormalizedRatingCode.Fragments.invoke(responseReader)
}
