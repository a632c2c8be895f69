/*
 * Maps a response reader to Content.NormalizedRatingCode.Fragments, leaving the reading of the
 * nested fragment data entirely to that type's invoke factory.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NormalizedRatingCodeFragmentsMapper : ResponseFieldMapper<Content.NormalizedRatingCode.Fragments> {
  override fun map(responseReader: ResponseReader) = Content.NormalizedRatingCode.Fragments.invoke(responseReader)
}
