/*
 * Adapts Apollo's ResponseFieldMapper to Media.FeaturedClip. Each map call hands the reader
 * straight to its constructor, and the mapper keeps no state.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeaturedClipFieldMapper : ResponseFieldMapper<Media.FeaturedClip> {
  override fun map(responseReader: ResponseReader): Media.FeaturedClip {
    return Media.FeaturedClip(responseReader)
  }
}
