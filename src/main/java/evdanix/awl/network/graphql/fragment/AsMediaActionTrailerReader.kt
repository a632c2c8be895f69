/*
 * A stateless object that exposes the ShowPageMedia.AsMediaActionTrailer constructor as a function
 * value. It gives the same result as AsMediaActionTrailerMapper.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsMediaActionTrailerReader : Function1<ResponseReader, ShowPageMedia.AsMediaActionTrailer> {
  override operator fun invoke(reader: ResponseReader): ShowPageMedia.AsMediaActionTrailer =
      ShowPageMedia.AsMediaActionTrailer(reader)
}
