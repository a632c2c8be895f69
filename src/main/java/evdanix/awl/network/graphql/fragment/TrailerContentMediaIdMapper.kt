/*
 * Lets Apollo build a TrailerContent.MediaId from a ResponseReader by delegating map to
 * TrailerContent.MediaId.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentMediaIdMapper : ResponseFieldMapper<TrailerContent.MediaId> {
  override fun map(responseReader: ResponseReader): TrailerContent.MediaId =
      TrailerContent.MediaId.invoke(responseReader)
}
