/*
 * Lets Apollo build a TrailerContent.Genre from a ResponseReader by delegating map to
 * TrailerContent.Genre.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentGenreMapper : ResponseFieldMapper<TrailerContent.Genre> {
  override fun map(responseReader: ResponseReader): TrailerContent.Genre =
      TrailerContent.Genre.invoke(responseReader)
}
