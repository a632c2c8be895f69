/*
 * A stateless singleton that exposes the ShowPageMedia.Trailer constructor as a function value,
 * matching what the map method of TrailerMapper returns.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrailerReader : Function1<ResponseReader, ShowPageMedia.Trailer> {
  override operator fun invoke(reader: ResponseReader): ShowPageMedia.Trailer = ShowPageMedia.Trailer(reader)
}
