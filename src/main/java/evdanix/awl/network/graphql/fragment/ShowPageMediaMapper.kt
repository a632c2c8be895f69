/*
 * Wraps the outer ShowPageMedia constructor in Apollo's ResponseFieldMapper, so a reader over the
 * whole fragment maps into that type.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowPageMediaMapper : ResponseFieldMapper<ShowPageMedia> {
  override fun map(responseReader: ResponseReader): ShowPageMedia = ShowPageMedia(responseReader)
}
