/*
 * Response field mapper that builds a Content.MediaId, with all field reading done by
 * Content.MediaId.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaIdMapper : ResponseFieldMapper<Content.MediaId> {
  override fun map(responseReader: ResponseReader) = Content.MediaId.invoke(responseReader)
}
