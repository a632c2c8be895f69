/*
 * Wraps the ShowPageMedia.Fragments constructor in a ResponseFieldMapper. The map method passes
 * the reader on as is and keeps no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FragmentsMapper : ResponseFieldMapper<ShowPageMedia.Fragments> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Fragments = ShowPageMedia.Fragments(responseReader)
}
