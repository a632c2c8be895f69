/*
 * Response field mapper that builds a Content.PlaybackMetadatum, leaving all field reading to
 * Content.PlaybackMetadatum.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlaybackMetadatumMapper : ResponseFieldMapper<Content.PlaybackMetadatum> {
  override fun map(responseReader: ResponseReader) = Content.PlaybackMetadatum.invoke(responseReader)
}
