/*
 * Wraps the ShowPageMedia.AsMediaActionTrailer constructor in a ResponseFieldMapper. The map
 * method only forwards the reader, so all field reading happens inside that constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsMediaActionTrailerMapper : ResponseFieldMapper<ShowPageMedia.AsMediaActionTrailer> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.AsMediaActionTrailer =
      ShowPageMedia.AsMediaActionTrailer(responseReader)
}
