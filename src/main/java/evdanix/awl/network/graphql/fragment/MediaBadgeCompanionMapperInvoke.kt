/*
 * Wraps Media.Badge's companion invoke as a ResponseFieldMapper, so a reader on a badge object
 * yields a Media.Badge.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaBadgeCompanionMapperInvoke : ResponseFieldMapper<Media.Badge> {
  override fun map(responseReader: ResponseReader): Media.Badge = Media.Badge.invoke(responseReader)
}
