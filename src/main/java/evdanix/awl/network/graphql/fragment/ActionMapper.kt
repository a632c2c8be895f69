/*
 * Lets callers of Apollo's ResponseFieldMapper build a ShowPageMedia.Action by passing the reader
 * straight to its constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionMapper : ResponseFieldMapper<ShowPageMedia.Action> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Action = ShowPageMedia.Action(responseReader)
}
