/*
 * Response field mapper that builds a Content.MediaVideoId, with all field reading done by
 * Content.MediaVideoId.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaVideoIdMapper : ResponseFieldMapper<Content.MediaVideoId> {
  override fun map(responseReader: ResponseReader) = Content.MediaVideoId.invoke(responseReader)
}
