/*
 * Lets Apollo build a TrailerContent.MediaVideoId from a ResponseReader by handing the reader
 * straight to TrailerContent.MediaVideoId.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentMediaVideoIdMapper : ResponseFieldMapper<TrailerContent.MediaVideoId> {
  override fun map(responseReader: ResponseReader): TrailerContent.MediaVideoId =
      TrailerContent.MediaVideoId.invoke(responseReader)
}
