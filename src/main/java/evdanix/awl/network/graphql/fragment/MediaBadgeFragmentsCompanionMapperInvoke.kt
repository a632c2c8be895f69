/*
 * Wraps Media.Badge.Fragments' companion invoke as a ResponseFieldMapper, building a badge's
 * fragments holder from the given reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaBadgeFragmentsCompanionMapperInvoke : ResponseFieldMapper<Media.Badge.Fragments> {
  override fun map(responseReader: ResponseReader): Media.Badge.Fragments =
      Media.Badge.Fragments.invoke(responseReader)
}
