/*
 * The ResponseFieldMapper form of the ShowPageMedia.Trailer constructor. It gives the same result
 * as TrailerReader, but as a class instance.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerMapper : ResponseFieldMapper<ShowPageMedia.Trailer> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Trailer = ShowPageMedia.Trailer(responseReader)
}
