/*
 * Wraps the ShowPageMedia.Trailer.Fragments constructor in a ResponseFieldMapper. The map method
 * passes the reader on unchanged and holds no state, so instances can be shared.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerFragmentsMapper : ResponseFieldMapper<ShowPageMedia.Trailer.Fragments> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Trailer.Fragments = ShowPageMedia.Trailer.Fragments(responseReader)
}
