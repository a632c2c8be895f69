/*
 * Apollo ResponseFieldMapper for Media.FeaturedClip.Fragments. Each map call constructs a new
 * instance from the reader, and nothing is shared between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeaturedClipFragmentsFieldMapper : ResponseFieldMapper<Media.FeaturedClip.Fragments> {
  override fun map(responseReader: ResponseReader): Media.FeaturedClip.Fragments {
    return Media.FeaturedClip.Fragments(responseReader)
  }
}
